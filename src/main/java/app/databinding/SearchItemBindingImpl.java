/*
 * Binds three variables, positive, quote and searchQuote, onto a search result row whose six views
 * are mapped by slot with no id table. Setters store the value in the inherited field, set one
 * dirty bit under the lock, notify and request a rebind. executeBindings takes and clears the
 * bits, derives every text from the current fields, then writes each group of views only when its
 * mask matches. The symbol and name depend on searchQuote alone, the price on quote alone, and the
 * two change texts on quote and positive.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindingadapters.ViewBindings;

import com.zentelio.BR;
import com.zentelio.R;
import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.SearchQuote;

/**
 * A search result row: symbol and name from the search quote; price and change from the quote once
 * it has loaded. positive puts the percentage in the change ticker and the price change beside it
 * in brackets, or the other way round.
 */
public final class SearchItemBindingImpl extends SearchResultBinding {

    public SearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the root, 1 symbol, 2 name, 3 price, 4 change, 5 the other change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's order, not slot order: the price ticker in
        // slot 3 is passed first.
        super(bindingComponent, root
            , (NumberTickerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (NumberTickerView) bindings[4]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.lastPriceView.setTag(null);
        this.symbolView.setTag(null);
        this.nameView.setTag(null);
        this.changeView.setTag(null);
        this.percentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // By now the all-ones initializer has run; invalidateAll replaces it with 0x8, which each
        // of the three masks includes, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.positive == variableId) {
            setPositive((Boolean) variable);
        }
        else if (BR.quote == variableId) {
            setQuote((Quote) variable);
        }
        else if (BR.searchQuote == variableId) {
            setSearchQuote((SearchQuote) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPositive(Boolean Positive) {
        this.mPositive = Positive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.positive);
        super.requestRebind();
    }

    @Override
    public final void setQuote(Quote Quote) {
        this.quote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }

    @Override
    public final void setSearchQuote(SearchQuote SearchQuote) {
        this.searchQuote = SearchQuote;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchQuote);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter call during the writes below
        // marks a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null positive counts as false.
        boolean percent = mPositive != null && mPositive.booleanValue();
        Quote quote = this.quote;
        SearchQuote searchQuote = this.searchQuote;
        String symbol = null;
        String name = null;
        String priceText = null;
        String changeText = null;
        String otherChangeText = null;

        if (searchQuote != null) {
            symbol = searchQuote.getSymbol();
            // The long name is used only when the short name is null; an empty short name is still
            // shown.
            name = searchQuote.getShortname() != null ? searchQuote.getShortname() : searchQuote.getLongname();
        }
        if (quote != null) {
            Price price = quote.getRegularMarketPrice();
            Price change = quote.getRegularMarketChange();
            Price changePercent = quote.getRegularMarketChangePercent();
            priceText = price != null ? price.getFmt() : null;
            String changeSignal = change != null ? change.getSignalPrice() : null;
            String percentSignal = changePercent != null ? changePercent.getSignalPrice() : null;
            // Example: positive true puts the percent text in the ticker and the price change in
            // brackets beside it; false swaps them. If the bracketed value is null, the view gets
            // null, not empty brackets.
            changeText = percent ? percentSignal : changeSignal;
            String other = percent ? changeSignal : percentSignal;
            otherChangeText = other != null ? "(" + other + ")" : null;
        }
        // Mask 0xc: searchQuote or everything; 0xa: quote or everything; 0xb: positive, quote or
        // everything.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.symbolView, symbol);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setText(this.lastPriceView, priceText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindings.setTickerText(this.changeView, changeText);
            TextViewBindingAdapter.setText(this.percentView, otherChangeText);
        }
    }
    // dirty flags: 0x1 positive, 0x2 quote, 0x4 searchQuote, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
