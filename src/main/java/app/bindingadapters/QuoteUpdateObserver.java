package app.bindingadapters;

import com.zentelio.ymodels.Quote;

import hc.k_2;

// Merges each incoming quote into the holder's current quote before showing it.
public final class QuoteUpdateObserver implements androidx.lifecycle.u_2 {
        public final SymbolQuoteViewHolder owner;

        public QuoteUpdateObserver(SymbolQuoteViewHolder symbolQuoteViewHolder) {
            this.owner = symbolQuoteViewHolder;
        }

        @Override // androidx.lifecycle.u_2
        public final void h(Object obj) {
            Quote quote = (Quote) obj;
            SymbolQuoteViewHolder symbolQuoteViewHolder = this.owner;
            k_2.g("this$0", symbolQuoteViewHolder);
            k_2.g("q", quote);
            // The incoming quote is merged against the holder's current quote, and the merged
            // result, not the raw update, is shown.
            symbolQuoteViewHolder.h(quote.updateToDateQuote(symbolQuoteViewHolder.getCurrentQuote()));
        }
    }
