// Stand-in for Firebase Performance's Timer, which no registry serves: a() gives the microseconds
// since it was made.
package w9;

public final class e_2 {
    private final long startNanos = System.nanoTime();

    public long a() {
        return (System.nanoTime() - startNanos) / 1000;
    }
}
