/*
 * Declares the row binding for a search result: tickers for the last price and the change, text
 * views for the symbol, name and percent, and three bound values that subclasses set through the
 * abstract setters. The values are a positive flag, a quote and a search quote. The value fields
 * are public, so callers can read them directly; quote and searchQuote carry no m prefix, unlike
 * mPositive.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.SearchQuote;

public abstract class SearchResultBinding extends ViewDataBinding {
    public static final int NONE;
    public final NumberTickerView lastPriceView;
    public final TextView symbolView;
    public final TextView nameView;
    public final NumberTickerView changeView;
    public final TextView percentView;
    public Boolean mPositive;
    public Quote quote;
    public SearchQuote searchQuote;

    static {
        NONE = 0;
    }

    public SearchResultBinding(Object _bindingComponent, View _root
        , NumberTickerView lastPriceView
        , TextView symbolView
        , TextView nameView
        , NumberTickerView changeView
        , TextView percentView
    ) {
        super(_bindingComponent, _root, 0);
        this.lastPriceView = lastPriceView;
        this.symbolView = symbolView;
        this.nameView = nameView;
        this.changeView = changeView;
        this.percentView = percentView;
    }
    public abstract void setPositive(Boolean Positive);

    public abstract void setQuote(Quote Quote);
    public abstract void setSearchQuote(SearchQuote SearchQuote);
}
