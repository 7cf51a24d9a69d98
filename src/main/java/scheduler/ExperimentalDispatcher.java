/*
 * Coroutine dispatcher that owns a CoroutineScheduler built from the given pool sizes, keep-alive
 * time and name. Each dispatched block is handed to that scheduler tagged with the non-blocking
 * context.
 */
package scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public class ExperimentalDispatcher extends ExecutorCoroutineDispatcher {
    public final CoroutineScheduler coroutineScheduler;

    public ExperimentalDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        // Each dispatcher instance creates its own scheduler, so separate instances do not share a
        // scheduler.
        coroutineScheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public final void u0(CoroutineContext context, Runnable block) {
        CoroutineScheduler coroutineScheduler = this.coroutineScheduler;
        coroutineScheduler.dispatch(block, TaskConstants.NON_BLOCKING_CONTEXT, false);
    }
}
