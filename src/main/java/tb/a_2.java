package tb;

import java.util.Objects;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * Holds shared scheduler instances; each one is checked for null when the class loads.
 */
public final class a_2 {
    /**
     * Set once in the static block. It is the only scheduler kept in a field.
     */
    public static final ComputationScheduler a;

    static {
        // Each check touches a holder, creating every scheduler when a_2 loads. Any null or other
        // failure aborts class initialisation, which leaves a_2 unusable.
        try {
            Objects.requireNonNull(d_2.a, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        ComputationScheduler scheduler;
        try {
            scheduler = a_3.a;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        a = scheduler;
        try {
            Objects.requireNonNull(b_2.a, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        TrampolineScheduler schedulerValue = TrampolineScheduler.instance();
        try {
            Objects.requireNonNull(c_2.a, "Scheduler Supplier result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Lazy holder for a scheduler singleton.
     */
    public static final class c_2 {
        /**
         * Holder fields are created when their holder class is first accessed.
         */
        public static final NewThreadScheduler a = new NewThreadScheduler();
    }

    /**
     * Lazy holder for a scheduler singleton.
     */
    public static final class b_2 {
        public static final IoScheduler a = new IoScheduler();
    }

    /**
     * Lazy holder for a scheduler singleton.
     */
    public static final class a_3 {
        public static final ComputationScheduler a = new ComputationScheduler();
    }

    /**
     * Lazy holder for a scheduler singleton.
     */
    public static final class d_2 {
        public static final SingleScheduler a = new SingleScheduler();
    }
}
