package tb;

import java.util.Objects;

import nb.j_2;
import nb.k_2;

/**
 * Holds shared scheduler instances; each one is checked for null when the class loads.
 */
public final class a_2 {
    /**
     * Set once in the static block. It is the only scheduler kept in a field.
     */
    public static final nb.a_2 a;

    static {
        // Each check touches a holder, creating every scheduler when a_2 loads. Any null or other
        // failure aborts class initialisation, which leaves a_2 unusable.
        try {
            Objects.requireNonNull(d_2.a, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw qb.a_2.a(ex);
        }
        nb.a_2 scheduler;
        try {
            scheduler = a_3.a;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw qb.a_2.a(ex);
        }
        a = scheduler;
        try {
            Objects.requireNonNull(b_2.a, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw qb.a_2.a(ex);
        }
        int schedulerValue = k_2.c;
        try {
            Objects.requireNonNull(c_2.a, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw qb.a_2.a(ex);
        }
    }

    /**
     * Lazy holder for a scheduler singleton.
     */
    public static final class c_2 {
        /**
         * Holder fields are created when their holder class is first accessed.
         */
        public static final nb.d_2 a = new nb.d_2();
    }

    /**
     * Lazy holder for a scheduler singleton.
     */
    public static final class b_2 {
        public static final nb.c_2 a = new nb.c_2();
    }

    /**
     * Lazy holder for a scheduler singleton.
     */
    public static final class a_3 {
        public static final nb.a_2 a = new nb.a_2();
    }

    /**
     * Lazy holder for a scheduler singleton.
     */
    public static final class d_2 {
        public static final j_2 a = new j_2();
    }
}
