/*
 * Adapts a Kotlin Boolean callback to a LiveData Observer by forwarding each emitted value to it.
 * Equality and hashing both delegate to the wrapped callback, so two wrappers around the same
 * callback compare equal and share a hash code.
 */
package app.bindingadapters;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackObserverWrapper implements Observer<Boolean>, FunctionAdapter {
    public final Function1<Boolean, Unit> callback;

    public CallbackObserverWrapper(LoadingCallback callback) {
        this.callback = callback;
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return callback;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // Only objects that are both an Observer and a FunctionAdapter can be equal, and then only
        // when their delegate equals the wrapped callback under Objects.equals.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> function = ((FunctionAdapter) other).getFunctionDelegate();
            result = Objects.equals(callback, function);
        }
        return result;
    }

    @Override
    public void onChanged(Boolean value) {
        callback.invoke(value);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
