/*
 * Binds a stock card layout to a Quote and a showPercent flag. setQuote sets dirty bit 1,
 * setShowPercent bit 2 and invalidateAll bit 4; executeBindings snapshots and clears these, then
 * refreshes in two groups. Bits 1 or 4 update the loading and content visibility, symbol, price,
 * name and subtitle views; any of bits 1, 2 or 4 updates the change ticker, which shows either the
 * signed amount or the signed percent change. So toggling showPercent alone touches only the
 * change ticker.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.text.CharsKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelio.BR;
import com.zentelio.R;
import com.zentelio.chart.StockLineChart;
import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.Quote;

public final class StockCardBinding extends StockCardBindingBase {

    /**
     * Resolves the six id-only views to slots 9 to 14 of the fifteen-slot array, including the
     * remove button, chart and drag icon.
     */
    public static final SparseIntArray viewsWithIds;

    public final LinearLayout loadingContainer;

    public final TextView symbolView;

    public long dirtyFlags;
    /**
     * Filled from slot 1, not from the slot that viewsWithIds maps R.id.change_container to (13,
     * passed to the base as changeCard).
     */
    public final LinearLayout changeContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.remove_btn, 9);
        viewsWithIds.put(R.id.price_container, 10);
        viewsWithIds.put(R.id.loading, 11);
        viewsWithIds.put(R.id.chart, 12);
        viewsWithIds.put(R.id.change_container, 13);
        viewsWithIds.put(R.id.drag_icon, 14);
    }

    public StockCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewsWithIds));
    }

    /**
     * Creates the binding for R.layout.stock_item via DataBindingUtil, which returns whatever
     * binding is registered for that layout, typed here as StockCardBinding.
     */
    public static StockCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.stock_item, root, attachToRoot);
    }

    private StockCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast fixes a slot's widget type, e.g. slot 12 must be a StockLineChart and slot 6 a
        // ShimmerFrameLayout; a mismatched layout fails here with ClassCastException.
        super(bindingComponent, view, (NumberTickerView) bindings[5], (CardView) bindings[13], (StockLineChart) bindings[12], (LinearLayout) bindings[0], (ImageView) bindings[14], (ProgressBar) bindings[11], (NumberTickerView) bindings[4], (LinearLayout) bindings[10], (ImageButton) bindings[9], (ShimmerFrameLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.changeTicker.setTag(null);
        this.pricePanel.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.changeContainer = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[7];
        this.loadingContainer = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView = (TextView) bindings[8];
        this.symbolView = textView;
        textView.setTag(null);
        this.priceTicker.setTag(null);
        this.loading.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones constructor value with bit 4, so the first pass refreshes both
        // view groups.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int contentVisibility;
        int loadingVisibility;
        String priceText;
        String symbol;
        String shortName;
        boolean percentMode;
        Price change;
        Price marketPrice;
        String shortNameValue;
        String symbolValue;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Quote quote = this.quote;
        Boolean showPercentValue = this.showPercent;
        boolean loading = false;
        // Quote fields are read only when the quote changed or everything was invalidated; a null
        // quote leaves loading false, so the content shows and the loading views hide.
        if ((flags & 5) != 0) {
            if (quote != null) {
                String quoteShortName = quote.getShortName();
                loading = quote.isLoading();
                String quoteSymbol = quote.getSymbol();
                marketPrice = quote.getRegularMarketPrice();
                symbolValue = quoteSymbol;
                shortNameValue = quoteShortName;
            } else {
                shortNameValue = null;
                symbolValue = null;
                marketPrice = null;
            }
            if ((flags & 5) != 0) {
                flags |= loading ? 320 : 160;
            }
            // Example: isLoading() true gives loadingVis 0 (View.VISIBLE) and contentVis 8
            // (View.GONE); false swaps them.
            int loadingVis = loading ? 0 : 8;
            int contentVis = loading ? 8 : 0;
            // A null price gives a null text, which the price ticker then receives.
            String fmt = marketPrice != null ? marketPrice.getFmt() : null;
            loadingVisibility = loadingVis;
            contentVisibility = contentVis;
            shortName = shortNameValue;
            symbol = symbolValue;
            priceText = fmt;
        } else {
            loadingVisibility = 0;
            contentVisibility = 0;
            priceText = null;
            symbol = null;
            shortName = null;
        }
        String percentText = null;
        if ((flags & 7) != 0) {
            // A null showPercent counts as false, so the change ticker shows the amount rather
            // than the percent.
            if (showPercentValue == null) {
                percentMode = false;
            } else {
                percentMode = showPercentValue.booleanValue();
            }
            if ((flags & 7) != 0) {
                // Bit 16 picks the percent branch below and bit 8 the amount branch.
                flags = percentMode ? flags | 16 : flags | 8;
            }
        } else {
            percentMode = false;
        }
        String changeText = null;
        // Only the selected branch reads the quote, e.g. showPercent TRUE reads
        // getRegularMarketChangePercent and leaves changeText null until the choice below.
        if ((flags & 24) != 0) {
            if ((flags & 8) != 0) {
                change = quote != null ? quote.getRegularMarketChange() : null;
                changeText = change != null ? change.getSignalPrice() : null;
            }
            if ((flags & 16) != 0) {
                change = quote != null ? quote.getRegularMarketChangePercent() : null;
                if (change != null) {
                    percentText = change.getSignalPrice();
                }
            }
        }
        if ((flags & 7) != 0) {
            // Final pick: percent mode uses percentText, else the amount text; either may be null
            // when the quote or its value is missing.
            changeText = percentMode ? percentText : changeText;
        }
        if ((flags & 7) != 0) {
            this.changeTicker.setText(changeText);
        }
        // Visibility pairs: changeContainer takes contentVisibility, while loadingContainer and
        // the loading shimmer share loadingVisibility.
        if ((flags & 5) != 0) {
            this.changeContainer.setVisibility(contentVisibility);
            this.loadingContainer.setVisibility(loadingVisibility);
            TextViewBindingAdapter.setText(this.symbolView, symbol);
            this.priceTicker.setText(priceText);
            this.loading.setVisibility(loadingVisibility);
            TextView textView = this.nameView;
            // Worked case: symbol "^ABC" with short name "Index" shows "Index"; "^ABC" with an
            // empty short name, or "XYZ", shows the symbol. With a null quote nameView keeps its
            // previous text.
            if (quote != null) {
                String quoteSymbol = quote.getSymbol();
                String quoteShortName;
                // Symbols starting with '^' show their short name when it is not empty.
                textView.setText((quoteSymbol.length() > 0 ? CharsKt.equals(quoteSymbol.charAt(0), '^', true) : false) && (quoteShortName = quote.getShortName()) != null && quoteShortName.length() != 0 ? quote.getShortName() : quote.getSymbol());
            }
            TextViewBindingAdapter.setText(this.subtitleView, shortName);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with bit 4, which still selects both view groups.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.databinding.StockCardBindingBase
    public final void setQuote(Quote quote) {
        // Stored before raising bit 1 so the scheduled pass sees the new quote.
        this.quote = quote;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.quote);
        requestRebind();
    }

    @Override // app.databinding.StockCardBindingBase
    public final void setShowPercent(Boolean bool) {
        // A null Boolean is accepted and later treated as false.
        this.showPercent = bool;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.showPercent);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes BR.quote and BR.showPercent to their setters; other ids return false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
