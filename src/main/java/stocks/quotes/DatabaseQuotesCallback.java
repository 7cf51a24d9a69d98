/*
 * Adapts a quote-list callback so that it can receive quotes read back from the database. The list
 * is passed through unchanged, and only after that is the read logged as coming from storage.
 */
package stocks.quotes;

import com.zentelio.ymodels.Quote;

import java.util.List;

import logging.AppLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DatabaseQuotesCallback extends Lambda implements Function1 {
    public final Function1<List<Quote>, Unit> onResult;

    public DatabaseQuotesCallback(Function1<? super List<Quote>, Unit> onResult) {
        super(1);
        this.onResult = (Function1<List<Quote>, Unit>) (Function1) onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Quote> quotes = (List<Quote>) obj;
        this.onResult.invoke(quotes);
        AppLogger.log("CrumbToken", "retrieve from database");
        return Unit.INSTANCE;
    }
}
