package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with a title view and a subtitle view, plus the two strings that fill them.
 */
public abstract class TextPairBindingBase extends ViewDataBinding {
    public static final int noId = 0;

    public final TextView titleView;
    public final TextView subtitleView;

    public String title;
    public String subtitle;

    public TextPairBindingBase(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, noId);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);
}
