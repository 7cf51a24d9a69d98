/*
 * Handles the result of a quote request for a list of symbols. A null result is logged as a
 * failure and starts a new token fetch through the repository's WebTokenManager. A non-null result
 * is logged together with the symbols. In both cases the result is then passed on unchanged.
 */
package stocks.quotes;

import com.zentelio.ymodels.Quote;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NasdaqQuotesHandler extends Lambda implements Function1 {
    public final QuoteRepository repository;
    public final List<String> symbols;
    public final Function1<List<Quote>, Unit> onResult;

    public NasdaqQuotesHandler(QuoteRepository repository, ArrayList symbols, Function1 onResult) {
        super(1);
        this.repository = repository;
        this.symbols = symbols;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Quote> quotes = (List) obj;
        if (quotes == null) {
            AppLogger.log("CrumbToken", "failed to fetch NasdaqQuotes");
            // NoOpStringHandler discards the fetched token, so the new token only reaches later
            // requests through what the manager stores.
            this.repository.tokenManager.fetchToken(NoOpStringHandler.INSTANCE);
        } else {
            AppLogger.log("CrumbToken", "success to fetch NasdaqQuotes:" + this.symbols);
        }
        this.onResult.invoke(quotes);
        return Unit.INSTANCE;
    }
}
