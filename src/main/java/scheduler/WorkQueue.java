/*
 * Ring buffer of tasks with a producer side and a consumer side. One producer adds with
 * tryAddLocal, consumers take from the head with removeFirstOrNull, and tryStealAt takes a given
 * slot. Both indices only grow and are masked to a slot, so their difference is the number of
 * claimed slots. A separate counter tracks queued tasks whose mode is 1. Shared fields change only
 * through atomic updaters or the atomic array.
 */
package scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(
            WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(
            WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(
            WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(
            WorkQueue.class, "blockingTasksInBuffer");
    /**
     * Count of buffered tasks with task mode 1. It is raised on add and lowered when such a task
     * is removed or stolen.
     */
    private volatile int blockingTasksInBuffer;
    /**
     * For example, producerIndex 200 and consumerIndex 73 mean 127 slots are claimed.
     */
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    // Ring buffer of 128 slots, indexed with the mask 0x7f
    public final AtomicReferenceArray<TaskImpl> buffer = new AtomicReferenceArray<>(128);

    // Returns the task back when the buffer is full, otherwise stores it and returns null
    public final TaskImpl tryAddLocal(TaskImpl task) {
        AtomicIntegerFieldUpdater producerIndexUpdater = WorkQueue.producerIndexUpdater;
        // The buffer counts as full at 127 pending tasks, and the caller gets the task back to
        // place elsewhere.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return task;
        }
        // The counter is raised before the slot is written, so it can briefly exceed the number of
        // visible tasks.
        if (task.taskContext.getTaskMode() == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        // The read-then-increment of producerIndex is not atomic, so only one thread may add at a
        // time. For example, index 130 maps to slot 2.
        int index = producerIndexUpdater.get(this) & 0x7f;
        AtomicReferenceArray<TaskImpl> buffer;
        // Wait until a consumer has cleared the slot
        while (true) {
            buffer = this.buffer;
            // A slot can still hold a task after consumerIndex has passed it, because
            // removeFirstOrNull advances the index before clearing the slot.
            if (buffer.get(index) == null) {
                break;
            }
            Thread.yield();
        }
        buffer.lazySet(index, task);
        // The index increment comes after the store, which publishes the task to consumers.
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    // Takes the task at the head, or returns null when the buffer is empty
    public final TaskImpl removeFirstOrNull() {
        while (true) {
            AtomicIntegerFieldUpdater consumerIndexUpdater = WorkQueue.consumerIndexUpdater;
            int headIndex = consumerIndexUpdater.get(this);
            // Equal indices mean the buffer is empty.
            if (headIndex - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int index = headIndex & 0x7f;
            // Only the thread whose CAS advances consumerIndex claims this slot. A failed CAS
            // means another consumer won, so the loop retries.
            if (consumerIndexUpdater.compareAndSet(this, headIndex, headIndex + 1)) {
                TaskImpl value = buffer.getAndSet(index, null);
                // A null can mean tryStealAt already took this task, so the loop moves on to the
                // next index.
                if (value == null) {
                    continue;
                }
                if (value.taskContext.getTaskMode() == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return value;
            }
        }
    }

    // Removes the task at the given index when its blocking mode matches blockingOnly
    public final TaskImpl tryStealAt(int index, boolean blockingOnly) {
        // The index is masked here, so callers may pass raw unmasked positions.
        int slot = index & 0x7f;
        AtomicReferenceArray buffer = this.buffer;
        TaskImpl task = (TaskImpl) buffer.get(slot);
        // Reads as (mode == 1) == blockingOnly. With true, only mode-1 tasks are taken; with
        // false, only the others.
        if (task != null && task.taskContext.getTaskMode() == 1 == blockingOnly) {
            do {
                // The CAS ensures one taker. On failure it retries while the slot still holds the
                // same task, and consumerIndex is left for removeFirstOrNull to skip past.
                if (buffer.compareAndSet(slot, task, null)) {
                    if (blockingOnly) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return task;
                }
            } while (buffer.get(slot) == task);
        }
        return null;
    }
}
