package common;

import kotlin.jvm.functions.Function1;

/**
 * Hands a computed result to its callback when run.
 */
public final class CallbackRunnable implements Runnable {
    public final Function1 callback;
    public final Object result;

    public CallbackRunnable(Function1 callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke(this.result);
    }
}
