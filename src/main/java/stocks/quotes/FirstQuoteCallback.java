package stocks.quotes;

import com.zentelio.ymodels.Quote;

import java.util.List;

import ui.QuoteResultCallback;

/**
 * Passes a single quote from the list to onQuote. A null list passes null without the lookup.
 */
public final class FirstQuoteCallback extends hc.l_2 implements gc.l_2 {
    public final gc.l_2<Quote, vb.k_2> onQuote;

    public FirstQuoteCallback(QuoteResultCallback onQuote) {
        super(1);
        this.onQuote = onQuote;
    }

    @Override
    public final Object b(Object obj) {
        List<Quote> quotes = (List<Quote>) obj;
        Quote firstQuote = quotes != null ? (Quote) wb.k_2.l(quotes) : null;
        this.onQuote.b(firstQuote);
        return vb.k_2.a;
    }
}
