/*
 * Turns a failure into an empty result: the Throwable itself is ignored and the wrapped callback
 * is called with null, so callers handle a failure the same way as having no data.
 */
package stocks.quotes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FailureToNull extends Lambda implements Function1 {
    public final Function1<Object, Unit> callback;

    public FailureToNull(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
