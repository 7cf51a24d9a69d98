package scheduler;

import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Provides one shared instance and adds no members to its base.
 */
public final class DefaultDispatcher extends ExperimentalDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(TasksKt.CORE_POOL_SIZE, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, TasksKt.DEFAULT_SCHEDULER_NAME);
    }
}
