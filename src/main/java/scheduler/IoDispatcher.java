/*
 * Singleton dispatcher with no scheduler of its own. Each block goes to the scheduler inside
 * DefaultScheduler.INSTANCE, tagged with the blocking context instead of the non-blocking one.
 */
package scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    // Runs blocking work on the shared default scheduler
    @Override
    public final void u0(CoroutineContext context, Runnable block) {
        ExperimentalDispatcher dispatcher = DefaultScheduler.INSTANCE;
        TaskContextImpl blockingContext = TaskConstants.BLOCKING_CONTEXT;
        dispatcher.coroutineScheduler.dispatch(block, blockingContext, false);
    }
}
