package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zentelio.views.NumberTickerView;

public abstract class ValueBinding extends ViewDataBinding {
    public final LinearLayout changeContainer;
    public final TextView changeView;
    public final NumberTickerView highView;
    public final NumberTickerView lowView;
    public final NumberTickerView priceView;
    public String mName;
    public String mSymbol;
    public String mValue;
    public String mSubtitle;

    /**
     * The tickers bind in order as price, high and low. The TextView is the change view and the
     * LinearLayout is its container.
     */
    public ValueBinding(Object obj, View view, NumberTickerView numberTickerView, LinearLayout linearLayout, TextView textView, NumberTickerView numberTickerView2, NumberTickerView numberTickerView3) {
        super(obj, view, 0);
        this.priceView = numberTickerView;
        this.changeContainer = linearLayout;
        this.changeView = textView;
        this.highView = numberTickerView2;
        this.lowView = numberTickerView3;
    }


    public abstract void setEnabled(Boolean bool);

    /**
     * Implementations store the value, set a dirty bit and then call notifyPropertyChanged and
     * requestRebind. See
     * ValueBindingImpl.
     */
    public abstract void setName(String str);

    public abstract void setSubtitle(String str);

    public abstract void setSymbol(String str);

    public abstract void setValue(String str);

    /**
     * The row's label (at close, after hours, pre-market), shown in brackets after the change; an
     * empty label shows nothing.
     */
    public void setLabel(String label) {
        setSymbol(label);
        priceView.setAlpha(label == null || label.isEmpty() ? 0f : 1f);
    }
}
