/*
 * Abstract binding for a card layout that exposes one TextView to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView textView;

    public CardTitleBinding(Object obj, View view, TextView textView) {
        // Zero observed fields: nothing in this layout is watched for changes.
        super(obj, view, 0);
        this.textView = textView;
    }
}
