package scheduler;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Owns a single scheduler built from the given pool sizes, keep-alive time and name.
 */
public class ExperimentalDispatcher extends ExecutorCoroutineDispatcher {
    public final CoroutineScheduler coroutineScheduler;

    public ExperimentalDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        coroutineScheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        CoroutineScheduler coroutineScheduler = this.coroutineScheduler;
        // Every block is dispatched as non-blocking, and the coroutine context is ignored.
        coroutineScheduler.dispatch(block, TasksKt.NonBlockingContext, false);
    }

    @Override
    public Executor getExecutor() {
        return coroutineScheduler;
    }

    @Override
    public void close() {
        coroutineScheduler.close();
    }
}
