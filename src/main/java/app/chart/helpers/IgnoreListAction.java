/*
 * Discards the list it receives and returns Unit. StockCardQuoteObserver passes it as the callback
 * for a symbol search whose results it does not use.
 */
package app.chart.helpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IgnoreListAction extends Lambda implements Function1 {

    public static final IgnoreListAction INSTANCE = new IgnoreListAction(1);

    public IgnoreListAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        return Unit.INSTANCE;
    }
}
