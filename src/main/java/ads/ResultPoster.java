package ads;

import android.os.Handler;
import android.os.Looper;

import common.CallbackRunnable;

import functions.NoArgFunction;
import functions.OneArgFunction;

import runtime.Checks;

public final class ResultPoster implements Runnable {
    public final NoArgFunction supplier;
    public final OneArgFunction callback;

    public ResultPoster(NoArgFunction supplier, OneArgFunction callback) {
        this.supplier = supplier;
        this.callback = callback;
    }

    // Computes the result on the current thread and hands it to the callback on the main thread
    @Override // java.lang.Runnable
    public final void run() {
        NoArgFunction supplier = this.supplier;
        Checks.checkParameter("$runnable", supplier);
        OneArgFunction callback = this.callback;
        Checks.checkParameter("$callback", callback);
        // An exception from the supplier leaves run, and no callback is posted.
        Object result = supplier.invoke();
        // The callback runs later on the main looper, never before run returns.
        new Handler(Looper.getMainLooper()).post(
                new CallbackRunnable(callback, 1, result));
    }
}
