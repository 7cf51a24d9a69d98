/*
 * Lists summary cards through QuoteListAdapter and sizes each card when it is created, so that two
 * and a half cards span the window width. The width comes from the current window metrics on API
 * 30 and newer, and from the default display's metrics on older versions, where the window metrics
 * call does not exist.
 */
package app.bindingadapters;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ads.MainScreenState;
import app.databinding.SummaryItemBinding;

public final class SummaryAdapter extends QuoteListAdapter<SummaryItem, SummaryViewHolder> {
    public final MainScreenState activityContext;

    public SummaryAdapter(MainScreenState activityContext) {
        super(activityContext);
        this.activityContext = activityContext;
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SummaryItemBinding binding = SummaryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        // Inflating against the parent gives the root layout params, which are edited in place
        // before the view is attached.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        Activity activity = activityContext.activity;
        int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            width = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
        }
        // Each summary card takes up 1/2.5 of the screen width
        layoutParams.width = (int) (width / 2.5f);

        return new SummaryViewHolder(binding);
    }
}
