// Stand-in for Firebase Performance's NetworkRequestMetricBuilderUtil, which no registry serves:
// c(builder) marks the request as failed; here it records nothing.
package s9;

import q9.c_2;

public final class h_2 {
    public static void c(c_2 builder) {
    }
}
