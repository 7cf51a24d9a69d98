/*
 * Binds a stock detail screen. The quote fills two included price containers and shows or hides
 * the off-market one, and the loading flag goes to both through setEnabled. An included ad layout
 * is kept in step. setQuote and setLoading each store a value, mark a bit and schedule a rebind.
 * executeBindings takes the bits, pushes the values into the included bindings and then runs each
 * include's bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.zentelio.BR;
import com.zentelio.R;
import com.zentelio.utils.DetailLineChart;
import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.Quote;

public final class StockDetailBindingImpl extends DetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all. The root at view index 0 holds the ad include, whose binding lands
        // in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"ads_item_admob"},
            new int[] {4},
            new int[] {R.layout.ads_item_admob});
        // Two copies of the price container sit under view index 1. Slot 3 becomes statsBinding
        // and slot 2 becomes regularContainer.
        sIncludes.setIncludes(1, 
            new String[] {"price_container","price_container"},
            new int[] {2,3},
            new int[] {R.layout.price_container,
                R.layout.price_container});
        // Slots 5 to 19 are filled by view id, and each index matches the bindings[] position the
        // constructor casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_button, 5);
        sViewsWithIds.put(R.id.earning_text, 6);
        sViewsWithIds.put(R.id.period_settings_recycler_view, 7);
        sViewsWithIds.put(R.id.label_container, 8);
        sViewsWithIds.put(R.id.chart_time_label, 9);
        sViewsWithIds.put(R.id.chart_value_label, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.chart, 12);
        sViewsWithIds.put(R.id.limit_line, 13);
        sViewsWithIds.put(R.id.limit_point, 14);
        sViewsWithIds.put(R.id.bar_chart, 15);
        sViewsWithIds.put(R.id.summary_recycler_view, 16);
        sViewsWithIds.put(R.id.recommended_title, 17);
        sViewsWithIds.put(R.id.recommended_recycler_view, 18);
        sViewsWithIds.put(R.id.news_title, 19);
    }

    public StockDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing both tables lets mapBindings fill the include slots with the included layouts'
        // bindings and the id slots with plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private StockDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[5]
            , (NativeAdBinding) bindings[4]
            , (BarChart) bindings[15]
            , (DetailLineChart) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (View) bindings[13]
            , (View) bindings[14]
            , (ProgressBar) bindings[11]
            , (ValueBinding) bindings[3]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[17]
            , (ValueBinding) bindings[2]
            , (RecyclerView) bindings[16]
            );
        // Each included binding that was found gets this parent as its container.
        setContainedBinding(nativeAdLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(statsBinding);
        setContainedBinding(regularContainer);
        // Registers this binding on the root, so the data binding lookup for that view returns it.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x20, which passes both masks in
        // executeBindings, so the first pass fills the price containers and their enabled state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 drops any pending quote or loading bit, but 0x20 alone already
            // selects both updates; the includes are then invalidated so their own content is
            // redrawn too.
            mDirtyFlags = 0x20L;
        }
        regularContainer.invalidateAll();
        statsBinding.invalidateAll();
        nativeAdLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This object's bits are checked first; the included bindings are asked only when its own
        // flags are clear.
        if (regularContainer.hasPendingBindings()) { return true; }
        if (statsBinding.hasPendingBindings()) { return true; }
        if (nativeAdLayout.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void setQuote(Quote Quote) {
        this.quote = Quote;
        synchronized(this) {
            // 0x8 feeds the 0x28 mask, so a quote change recomputes only the quote-derived values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }
    @Override
    public final void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // 0x10 feeds the 0x30 mask, so a loading change re-runs only the two setEnabled calls
            // and leaves the quote values alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock, so a setter running after this point
        // marks its bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = mLoading;
        Quote quoteQuote = quote;
        String quoteRegularMarketPriceFmt = null;
        String quoteOffMarketChangePercentageSignalPrice = null;
        String quoteOffMarketPriceFmt = null;
        Price quoteOffMarketChangePercentage = null;
        Price quoteRegularMarketPrice = null;
        String quoteOffMarketChangeSignalPrice = null;
        Price quoteOffMarketPrice = null;
        boolean quoteHasOffMarketPrice = false;
        Price quoteOffMarketChange = null;
        int quoteHasOffMarketPriceViewVISIBLEViewGONE = 0;

        // Mask 0x28 is quote or invalidate-all. With a null quote, every read below is skipped,
        // hasOffMarketPrice stays false and all four strings stay null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (quoteQuote != null) {
                    // read quote.hasOffMarketPrice
                    quoteHasOffMarketPrice = quoteQuote.getHasOffMarketPrice();
                    // read quote.offMarketPrice
                    quoteOffMarketPrice = quoteQuote.getOffMarketPrice();
                    // read quote.offMarketChange
                    quoteOffMarketChange = quoteQuote.getOffMarketChange();
                    // read quote.offMarketChangePercentage
                    quoteOffMarketChangePercentage = quoteQuote.getOffMarketChangePercentage();
                    // read quote.regularMarketPrice
                    quoteRegularMarketPrice = quoteQuote.getRegularMarketPrice();
                }

                if((dirtyFlags & 0x28L) != 0) {
                    if(quoteHasOffMarketPrice) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read quote.hasOffMarketPrice ? View.VISIBLE : View.GONE
                    quoteHasOffMarketPriceViewVISIBLEViewGONE = ((quoteHasOffMarketPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (quoteOffMarketPrice != null) {
                    // read quote.offMarketPrice.fmt
                    quoteOffMarketPriceFmt = quoteOffMarketPrice.getFmt();
                }
                if (quoteOffMarketChange != null) {
                    // read quote.offMarketChange.signalPrice
                    quoteOffMarketChangeSignalPrice = quoteOffMarketChange.getSignalPrice();
                }
                if (quoteOffMarketChangePercentage != null) {
                    // read quote.offMarketChangePercentage.signalPrice
                    quoteOffMarketChangePercentageSignalPrice = quoteOffMarketChangePercentage.getSignalPrice();
                }
                if (quoteRegularMarketPrice != null) {
                    // read quote.regularMarketPrice.fmt
                    quoteRegularMarketPriceFmt = quoteRegularMarketPrice.getFmt();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // statsBinding shows the off-market price, with its change and percent change placed
            // in the name and subtitle slots; regularContainer gets only the regular market price.
            this.statsBinding.getRoot().setVisibility(quoteHasOffMarketPriceViewVISIBLEViewGONE);
            this.statsBinding.setValue(quoteOffMarketPriceFmt);
            this.statsBinding.setName(quoteOffMarketChangeSignalPrice);
            this.statsBinding.setSubtitle(quoteOffMarketChangePercentageSignalPrice);
            this.regularContainer.setValue(quoteRegularMarketPriceFmt);
        }
        // Worked example: after only setLoading(true), dirtyFlags is 0x10. The 0x28 block is
        // skipped and the quote is not read again, while both containers receive setEnabled(true).
        if ((dirtyFlags & 0x30L) != 0) {

            this.statsBinding.setEnabled(loading);
            this.regularContainer.setEnabled(loading);
        }
        // These run after the values above are set, so each include applies them in this same pass
        // rather than on a later rebind of its own. They run on every pass, even when neither mask
        // matched.
        executeBindingsOn(regularContainer);
        executeBindingsOn(statsBinding);
        executeBindingsOn(nativeAdLayout);
    }
    // dirty flags: 0x8 quote, 0x10 loading, 0x20 invalidate all,
    // 0x40 / 0x80 quote has no / has off-market price
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.quote == variableId) {
            setQuote((Quote) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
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
