/*
 * Binds a recommended-symbol row: the symbol text comes from the item, and the change ticker shows
 * either the quote's percent change or its absolute change, picked by the positive flag. Each
 * setter stores its value, sets its own dirty bit under the lock, notifies listeners and schedules
 * a rebind. executeBindings then takes and clears all the bits at once and updates only the views
 * whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.bindingadapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentelio.BR;
import com.zentelio.R;
import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.RecommendedSymbolsItem;

public final class RecommendedQuoteBindingImpl extends RecommendedQuoteBinding  {

    public RecommendedQuoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds three views: the root layout in slot 0, the symbol in slot 1 and the
        // ticker in slot 2; this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RecommendedQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NumberTickerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.changeView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.symbolView.setTag(null);
        // Lets the data binding lookup on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags starts with every bit set; invalidateAll narrows it to 0x8, which still
        // selects both view updates in executeBindings.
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
        this.mQuote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }
    @Override
    public final void setItem(RecommendedSymbolsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs after this
        // point marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean positive = mPositive;
        Quote quote = mQuote;
        RecommendedSymbolsItem item = mItem;
        String changeText = null;
        String itemSymbol = null;
        Price regularMarketChangePercent = null;
        String regularMarketChangePercentSignalPrice = null;
        String regularMarketChangeSignalPrice = null;
        Price regularMarketChange = null;
        boolean positiveBoolean = false;

        // Mask 0xb is positive, quote or invalidate-all; a null positive counts as false.
        if ((dirtyFlags & 0xbL) != 0) {
            if (positive != null) {
                // read positive.booleanValue()
                positiveBoolean = positive.booleanValue();
            }
        if((dirtyFlags & 0xbL) != 0) {
            // The 0x20 or 0x10 bit picks which of the two change values is read below, so only the
            // branch that will be shown is fetched.
            if(positiveBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.symbol
                    itemSymbol = item.getSymbol();
                }
        }
        // Worked example: after only setQuote, dirtyFlags is 0x2. Positive is null, so 0x10 is
        // added and the absolute change's signalPrice is read. The ticker gets that value, while
        // the symbol view, gated by 0xc, is left alone.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                if (quote != null) {
                    // read quote.regularMarketChangePercent
                    regularMarketChangePercent = quote.getRegularMarketChangePercent();
                }
                // A null quote, or a quote without this Price, leaves the text null, and the null
                // is passed to the ticker as it is.
                if (regularMarketChangePercent != null) {
                    // read quote.regularMarketChangePercent.signalPrice
                    regularMarketChangePercentSignalPrice = regularMarketChangePercent.getSignalPrice();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (quote != null) {
                    // read quote.regularMarketChange
                    regularMarketChange = quote.getRegularMarketChange();
                }
                if (regularMarketChange != null) {
                    // read quote.regularMarketChange.signalPrice
                    regularMarketChangeSignalPrice = regularMarketChange.getSignalPrice();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                    // read positive.booleanValue() ? quote.regularMarketChangePercent.signalPrice : quote.regularMarketChange.signalPrice
                    changeText = ((positiveBoolean) ? (regularMarketChangePercentSignalPrice) : (regularMarketChangeSignalPrice));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindings.setTickerText(this.changeView, changeText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc is item or invalidate-all, so a change to positive or quote never rewrites
            // the symbol text.
            TextViewBindingAdapter.setText(this.symbolView, itemSymbol);
        }
    }
    // dirty flags: 0x1 positive, 0x2 quote, 0x4 item, 0x8 invalidate all,
    // 0x10 / 0x20 positive is false / true
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.positive == variableId) {
            setPositive((Boolean) variable);
        }
        else if (BR.quote == variableId) {
            setQuote((Quote) variable);
        }
        else if (BR.item == variableId) {
            setItem((RecommendedSymbolsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
