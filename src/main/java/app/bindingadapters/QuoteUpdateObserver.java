/*
 * Observer that a SymbolQuoteViewHolder registers for its symbol's quote stream; each delivered
 * value is cast to Quote, combined with the holder's current quote through updateToDateQuote, and
 * the result goes to the holder's own onChanged.
 */
package app.bindingadapters;

import com.zentelio.ymodels.Quote;

import kotlin.jvm.internal.Intrinsics;

// Merges each incoming quote into the holder's current quote before showing it.
public final class QuoteUpdateObserver implements androidx.lifecycle.Observer {
        public final SymbolQuoteViewHolder owner;

        public QuoteUpdateObserver(SymbolQuoteViewHolder symbolQuoteViewHolder) {
            this.owner = symbolQuoteViewHolder;
        }

        @Override
        public final void onChanged(Object obj) {
            Quote quote = (Quote) obj;
            SymbolQuoteViewHolder symbolQuoteViewHolder = this.owner;
            Intrinsics.checkNotNullParameter(symbolQuoteViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(quote, "q");
            // The holder's quote is read at delivery time, so each update is combined with
            // whatever the holder shows right now.
            symbolQuoteViewHolder.onChanged(quote.updateToDateQuote(symbolQuoteViewHolder.getCurrentQuote()));
        }
    }
