/*
 * Runnable that pairs a supplier with a callback and posts a CallbackRunnable carrying the
 * supplier's value to the main looper.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import common.CallbackRunnable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPoster implements Runnable {
    public final Function0 supplier;
    public final Function1 callback;

    public ResultPoster(Function0 supplier, Function1 callback) {
        this.supplier = supplier;
        this.callback = callback;
    }

    // Computes the result on the current thread and hands it to the callback on the main thread
    @Override // java.lang.Runnable
    public final void run() {
        Function0 supplier = this.supplier;
        Intrinsics.checkNotNullParameter(supplier, "$runnable");
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // If the supplier throws, the exception leaves run and nothing is posted.
        Object result = supplier.invoke();
        // A new main-looper Handler is made per call; posting means the callback runs later even
        // when run is already on the main thread.
        new Handler(Looper.getMainLooper()).post(
                new CallbackRunnable(callback, result));
    }
}
