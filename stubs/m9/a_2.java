// Stand-in for Firebase Performance's AppStateMonitor, which no registry serves: only its cold-start
// callback interface (a_3, a() on a cold start).
package m9;

public final class a_2 {
    public interface a_3 {
        void a();
    }
}
