/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged hands each value to
 * the function and discards its result. Equality and hash code follow the wrapped function, so two
 * wrappers around the same function count as the same observer.
 */
package app.chart.helpers;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        // Only an object that is both an Observer and a FunctionAdapter can be equal, and it is
        // compared by its function delegate.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        Function<?> otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
        if (Intrinsics.areEqual(this.function, otherFunction)) {
            z = true;
        }
        return z;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
