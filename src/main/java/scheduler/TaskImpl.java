/*
 * Base for scheduler tasks, holding a submission time and a task context. The no-argument form
 * uses time zero and the non-blocking context.
 */
package scheduler;

public abstract class TaskImpl implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public TaskImpl() {
        this(0L, TaskConstants.NON_BLOCKING_CONTEXT);
    }

    public TaskImpl(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
