package scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Shares the pool of DefaultScheduler.INSTANCE but tags each block as blocking.
 */
public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    // Runs blocking work on the shared default scheduler
    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        ExperimentalDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        TaskContext blockingContext = TasksKt.BlockingContext;
        // The context argument is ignored, and every block goes out with BLOCKING_CONTEXT.
        dispatcher.coroutineScheduler.dispatch(block, blockingContext, false);
    }
}
