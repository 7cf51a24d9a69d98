package com.bumptech.glide.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.ResultPoster;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs a task off the main thread and hands its result to a callback on the main thread. One
 * worker runs the tasks in order, so results arrive in the order the tasks were given.
 */
public final class TaskRunner {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TaskRunner");
        thread.setDaemon(true);
        return thread;
    });

    public static final void execute(Function0 task, Function1 callback) {
        worker.execute(new ResultPoster(task, callback));
    }
}
