/*
 * Reduces a list of quotes to its first element and hands that single quote to a
 * QuoteUpdateCallback. A null list and an empty list both deliver null, so the receiver must
 * accept a missing quote.
 */
package stocks.quotes;

import com.zentelio.ymodels.Quote;

import java.util.List;

import com.zentelio.viewmodel.QuoteUpdateCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class FirstQuoteCallback extends Lambda implements Function1 {
    public final Function1<Quote, Unit> onQuote;

    public FirstQuoteCallback(QuoteUpdateCallback onQuote) {
        super(1);
        this.onQuote = onQuote;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Quote> quotes = (List<Quote>) obj;
        Quote firstQuote = quotes != null ? (Quote) CollectionsKt.firstOrNull(quotes) : null;
        this.onQuote.invoke(firstQuote);
        return Unit.INSTANCE;
    }
}
