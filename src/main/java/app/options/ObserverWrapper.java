/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each change calls the function
 * with the new value.
 */
package app.options;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
     * wrappers of one function count as the same observer; anything else is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        boolean isObserver = o instanceof Observer;
        boolean equal = false;
        if (isObserver && o instanceof FunctionAdapter) {
            Object other = ((FunctionAdapter) o).getFunctionDelegate();
            equal = Intrinsics.areEqual(function, other);
        }
        return equal;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
