/*
 * Binds a Quote and a showPercent flag onto a marquee card. Each setter stores its value, sets a
 * dirty bit under the object's lock, notifies the property and requests a rebind. executeBindings
 * later takes and clears the bits, derives the symbol and change text from the current fields, and
 * writes only the views whose mask matches. The constructor maps five view slots, clears their
 * binding tags, registers itself on the root and calls invalidateAll so the first pass writes
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindingadapters.ViewBindings;

import com.zentelio.BR;
import com.zentelio.R;
import com.zentelio.chart.StockLineChart;
import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.Quote;

/**
 * A marquee card: the quote's symbol and its change, as a percentage or as a price by showPercent,
 * over the day's chart.
 */
public final class MarqueeItemBindingImpl extends MarqueeItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }

    private final TextView symbolView;

    public MarqueeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 the root, 1 the symbol, 2 to 4 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The casts follow the layout's slot order; if the layout moves a view to another slot, a cast
     * here fails.
     */
    private MarqueeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NumberTickerView) bindings[2]
            , (StockLineChart) bindings[3]
            , (ProgressBar) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.symbolView = (TextView) bindings[1];
        this.symbolView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The all-ones field initializer has already run by this point; invalidateAll narrows it
        // to 0x4, which both masks in executeBindings include.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.quote == variableId) {
            setQuote((Quote) variable);
        }
        else if (BR.showPercent == variableId) {
            setShowPercent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setQuote(Quote Quote) {
        this.quote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }

    @Override
    public final void setShowPercent(Boolean ShowPercent) {
        this.showPercent = ShowPercent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPercent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs while the views are
        // being written sets its bit on the cleared value and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Quote quote = this.quote;
        // A null showPercent shows the change as a price.
        boolean percent = showPercent != null && showPercent.booleanValue();
        String symbol = null;
        String changeText = null;

        if (quote != null) {
            symbol = quote.getSymbol();
            // Example: with showPercent true, the percent Price is used. If that Price is null,
            // the ticker is still written, with null.
            Price change = percent ? quote.getRegularMarketChangePercent() : quote.getRegularMarketChange();
            if (change != null) {
                changeText = change.getSignalPrice();
            }
        }
        // Mask 0x5: quote or everything; mask 0x7: either variable or everything.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.symbolView, symbol);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setTickerText(this.changeTicker, changeText);
        }
    }
    // dirty flags: 0x1 quote, 0x2 showPercent, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
