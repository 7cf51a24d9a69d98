/*
 * Declares the abstract binding for summary_item. It holds the title and subtitle views and the
 * two strings bound into them, with abstract setters and an inflate that goes through
 * DataBindingUtil by layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentelio.R;

/**
 * Base binding with a title view and a subtitle view, plus the two strings that fill them.
 */
public abstract class SummaryItemBinding extends ViewDataBinding {
    public static final int noId = 0;

    public final TextView titleView;
    public final TextView subtitleView;

    public String title;
    public String subtitle;

    public SummaryItemBinding(Object obj, View view, TextView textView, TextView textView2) {
        // Zero local fields, so no observables are tracked.
        super(obj, view, noId);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Sets title; the implementation registers it as the valueTitle variable, not as title.
     */
    public abstract void setValueTitle(String str);

    public abstract void setSubtitle(String str);

    public static SummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.summary_item, root, attachToRoot);
    }
}
