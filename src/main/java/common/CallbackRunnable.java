package common;

import kotlin.jvm.functions.Function1;

/**
 * Runnable that hands a value to a callback. The int picks the body in the merged original; body 1,
 * callback.invoke(value), is the only one the code uses.
 */
public final class CallbackRunnable implements Runnable {
    private final Function1 callback;
    private final Object value;

    public CallbackRunnable(Function1 callback, int kind, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        callback.invoke(value);
    }
}
