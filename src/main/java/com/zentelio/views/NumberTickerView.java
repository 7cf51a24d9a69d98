/*
 * A TickerView whose animation only rolls through the decimal digits 0 to 9.
 */
package com.zentelio.views;

import android.content.Context;
import android.util.AttributeSet;

import com.robinhood.ticker.TickerView;

public final class NumberTickerView extends TickerView {
    public NumberTickerView(Context context, AttributeSet attr) {
        super(context, attr);
        setCharacterLists("0123456789");
    }
}
