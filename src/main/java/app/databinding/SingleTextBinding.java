/*
 * Exposes the single text view of its layout to code; the 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView textView;

    static {
        NONE = 0;
    }

    public SingleTextBinding(Object _bindingComponent, View _root
        , TextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
