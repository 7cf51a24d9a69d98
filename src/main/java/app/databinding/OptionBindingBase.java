/*
 * Holds references to the option row's detail container, strike and volume texts and three number
 * tickers for OptionBinding, which declares no local observable fields (noId is 0).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Option;

public abstract class OptionBindingBase extends ViewDataBinding {

    public static final int noId = 0;

    public final LinearLayout detailContainer;
    public final NumberTickerView downTicker;
    public final TextView strikeView;
    public final TextView volumeView;
    public final NumberTickerView upTicker;
    public final NumberTickerView middleTicker;

    /**
     * Arguments are detail, down, middle, strike, up, volume; OptionBinding passes slots 4, 7, 6,
     * 1, 5 and 3 in that order.
     */
    public OptionBindingBase(Object obj, View view, LinearLayout detailContainer, NumberTickerView downTicker, NumberTickerView middleTicker, TextView strikeView, NumberTickerView upTicker, TextView volumeView) {
        super(obj, view, noId);
        this.detailContainer = detailContainer;
        this.downTicker = downTicker;
        this.middleTicker = middleTicker;
        this.strikeView = strikeView;
        this.upTicker = upTicker;
        this.volumeView = volumeView;
    }

    public abstract void setOption(Option option);
}
