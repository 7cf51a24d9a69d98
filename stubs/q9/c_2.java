// Stand-in for Firebase Performance's NetworkRequestMetricBuilder, which no registry serves: p(us)
// sets when the response completed; nothing is recorded here.
package q9;

public final class c_2 {
    public void p(long micros) {
    }
}
