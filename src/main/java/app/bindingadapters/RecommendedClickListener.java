/*
 * Click listener for a recommended-symbol row that reads the item bound to the holder's binding
 * and hands its symbol to the QuoteClickHandler.
 */
package app.bindingadapters;

import android.view.View;

import com.zentelio.ymodels.RecommendedSymbolsItem;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendedClickListener implements View.OnClickListener {
        public final QuoteClickHandler onQuoteClick;
        public final RecommendedSymbolViewHolder owner;

        public RecommendedClickListener(QuoteClickHandler quoteClickHandler, RecommendedSymbolViewHolder symbolsBinding) {
            this.onQuoteClick = quoteClickHandler;
            this.owner = symbolsBinding;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            QuoteClickHandler handler = this.onQuoteClick;
            Intrinsics.checkNotNullParameter(handler, "$onQuoteClick");
            RecommendedSymbolViewHolder symbolsBinding = this.owner;
            Intrinsics.checkNotNullParameter(symbolsBinding, "this$0");
            // The item is read at click time, not at construction, so a recycled holder reports
            // the symbol it was last bound to.
            RecommendedSymbolsItem item = symbolsBinding.binding.mItem;
            String symbol = item != null ? item.getSymbol() : null;
            // A missing item or symbol becomes an empty string, so the handler always receives a
            // non-null value.
            handler.onSymbolSelected(symbol == null ? "" : symbol);
        }
    }
