/*
 * Abstract binding for an option row whose one variable, mOption, a subclass sets through
 * setOption.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zentelio.ymodels.Option;

public abstract class OptionItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public Option mOption;

    public abstract void setOption(Option option);

    public OptionItemBinding(Object obj, View view, int i) {
        // Passes i to the base class as its count of observed fields.
        super(obj, view, i);
    }
}
