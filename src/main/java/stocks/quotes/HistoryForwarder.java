/*
 * Passes a HistoryData value straight to the wrapped callback and returns Unit, so a plain history
 * consumer can be used where a one-argument function is expected; null passes through unchanged.
 */
package stocks.quotes;

import com.zentelio.ymodels.HistoryData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HistoryForwarder extends Lambda implements Function1 {
    public final Function1<HistoryData, Unit> onHistory;

    public HistoryForwarder(Function1<? super HistoryData, Unit> onHistory) {
        super(1);
        this.onHistory = (Function1<HistoryData, Unit>) onHistory;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryData history = (HistoryData) obj;
        this.onHistory.invoke(history);
        return Unit.INSTANCE;
    }
}
