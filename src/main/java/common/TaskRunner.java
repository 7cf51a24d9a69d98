package common;

import ads.ResultPoster;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread and hands its result to the callback on the main thread.
 */
public final class TaskRunner {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Function0 task, Function1 callback) {
        executor.execute(new ResultPoster(task, callback));
    }
}
