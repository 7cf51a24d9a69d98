/*
 * Accepts a string and ignores it, returning Unit; NasdaqQuotesHandler uses it as the token
 * callback when it starts a token fetch that needs no result.
 */
package stocks.quotes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpStringHandler extends Lambda implements Function1 {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler(1);

    public NoOpStringHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        return Unit.INSTANCE;
    }
}
