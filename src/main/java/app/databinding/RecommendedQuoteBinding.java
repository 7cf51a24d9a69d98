/*
 * Declares the row binding for a recommended symbol: a ticker view for the change and a text view
 * for the symbol, plus three bound values (a positive flag, a quote and an item) set through
 * abstract setters. inflate builds the row from the recommend_item layout through DataBindingUtil,
 * which returns the binding class registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentelio.R;

import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.RecommendedSymbolsItem;

public abstract class RecommendedQuoteBinding extends ViewDataBinding {
    public static final int NONE;
    public final NumberTickerView changeView;
    public final TextView symbolView;
    public Boolean mPositive;
    public Quote mQuote;
    public RecommendedSymbolsItem mItem;

    static {
        NONE = 0;
    }

    public RecommendedQuoteBinding(Object _bindingComponent, View _root
        , NumberTickerView changeView
        , TextView symbolView
    ) {
        super(_bindingComponent, _root, 0);
        this.changeView = changeView;
        this.symbolView = symbolView;
    }
    public abstract void setPositive(Boolean Positive);
    public abstract void setQuote(Quote Quote);
    public abstract void setItem(RecommendedSymbolsItem Item);

    /**
     * With attachToRoot true, LayoutInflater adds the inflated row to root; with false, root only
     * supplies layout parameters.
     */
    public static RecommendedQuoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.recommend_item, root, attachToRoot);
    }
}
