/*
 * Task that wraps a plain Runnable together with its submission time and context. Running it
 * executes the block and then calls afterTask on the context.
 */
package scheduler;

import oc.c0_2;

public final class RunnableTask extends TaskImpl {
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public final void run() {
        try {
            block.run();
        } finally {
            // The finally block makes afterTask run even when the block throws.
            taskContext.afterTask();
        }
    }

    @Override
    public final String toString() {
        Runnable block = this.block;
        return "Task[" + block.getClass().getSimpleName() + "@" + c0_2.c(block) + ", " + submissionTime + ", "
                + taskContext + "]";
    }
}
