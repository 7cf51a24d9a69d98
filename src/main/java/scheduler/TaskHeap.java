package scheduler;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

/**
 * Binds the generic base to TaskImpl elements and adds no members.
 */
public final class TaskHeap extends LockFreeTaskQueue<TaskImpl> {
    public TaskHeap() {
        super(false);
    }
}
