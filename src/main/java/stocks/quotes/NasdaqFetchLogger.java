package stocks.quotes;

import com.zentelio.ymodels.Quote;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

/**
 * On a null result, starts a token fetch, which does nothing if one has already started. The
 * result, null included, is always forwarded to onResult. An empty list counts as success.
 */
public final class NasdaqFetchLogger extends hc.l_2 implements gc.l_2 {
    public final QuoteRepository repository;
    public final List<String> symbols;
    public final gc.l_2<List<Quote>, vb.k_2> onResult;

    public NasdaqFetchLogger(QuoteRepository repository, ArrayList symbols, gc.l_2 onResult) {
        super(1);
        this.repository = repository;
        this.symbols = symbols;
        this.onResult = onResult;
    }

    @Override
    public final Object b(Object obj) {
        List<Quote> quotes = (List) obj;
        if (quotes == null) {
            AppLogger.log("CrumbToken", "failed to fetch NasdaqQuotes");
            this.repository.tokenManager.fetchToken(TokenFetchedCallback.INSTANCE);
        } else {
            AppLogger.log("CrumbToken", "success to fetch NasdaqQuotes:" + this.symbols);
        }
        this.onResult.b(quotes);
        return vb.k_2.a;
    }
}
