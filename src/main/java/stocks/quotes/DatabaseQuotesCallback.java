package stocks.quotes;

import com.zentelio.ymodels.Quote;

import java.util.List;

import logging.AppLogger;

/**
 * Forwards stored quotes, null or empty included, to onResult. The log line runs only after the
 * callback returns normally.
 */
public final class DatabaseQuotesCallback extends hc.l_2 implements gc.l_2 {
    public final gc.l_2<List<Quote>, vb.k_2> onResult;

    public DatabaseQuotesCallback(gc.l_2<? super List<Quote>, vb.k_2> onResult) {
        super(1);
        this.onResult = (gc.l_2<List<Quote>, vb.k_2>) (gc.l_2) onResult;
    }

    @Override
    public final Object b(Object obj) {
        List<Quote> quotes = (List<Quote>) obj;
        this.onResult.b(quotes);
        AppLogger.log("CrumbToken", "retrieve from database");
        return vb.k_2.a;
    }
}
