package app.bindingadapters;

import androidx.databinding.ViewDataBinding;

import com.zentelio.ymodels.Quote;

import kotlin.jvm.internal.Intrinsics;

import ads.MainScreenState;

/**
 * Base ViewHolder that observes live quote updates for its symbol while attached.
 *
 * Hierarchy: QuoteViewHolderBase<DATA> → SymbolQuoteViewHolder<DATA> → RecommendedSymbolViewHolder
 */
public abstract class SymbolQuoteViewHolder<DATA>
        extends QuoteViewHolderBase<DATA>
        implements androidx.lifecycle.Observer<Quote>, AttachListener {

    public final QuoteUpdateObserver quoteObserver;
    public String symbol;
    /**
     * True between onResume and onPause; setSymbol uses it to decide whether to move the observer.
     */
    public boolean observing;

    public final MainScreenState host;

    public SymbolQuoteViewHolder(ViewDataBinding binding, MainScreenState activityContext) {
        super(binding);
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        this.host = activityContext;
        this.quoteObserver = new QuoteUpdateObserver(this);
    }

    @Override
    public final void onPause() {
        // Cleared even when no symbol is set, so a later setSymbol does not subscribe while
        // detached.
        observing = false;
        String sym = symbol;
        if (sym != null) {
            host.viewModel.removeQuoteObserver(sym, quoteObserver);
        }
    }

    @Override
    public final void onResume() {
        observing = true;
        String sym = symbol;
        if (sym != null) {
            host.viewModel.observeQuote(sym, host.host, quoteObserver, false);
        }
    }

    public abstract Quote getCurrentQuote();

    /**
     * While attached, the observer moves from the old symbol to the new one; while detached, only
     * the field changes and onResume subscribes later.
     */
    public final void setSymbol(String newSymbol) {
        String old = this.symbol;
        this.symbol = newSymbol;
        if (observing) {
            if (old != null) {
                // The old registration is removed first, so the observer is never left on two
                // symbols.
                host.viewModel.removeQuoteObserver(old, quoteObserver);
            }
            if (newSymbol != null) {
                host.viewModel.observeQuote(newSymbol, host.host, quoteObserver, false);
            }
        }
    }
}
