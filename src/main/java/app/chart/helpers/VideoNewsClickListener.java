/*
 * Opens the holder's bound news item through NewsLauncher when tapped, handing over the activity
 * and the event logger. The news is read from the binding at click time, so a recycled holder
 * opens the item it currently shows.
 */
package app.chart.helpers;

import android.view.View;

import ads.MainScreenState;

public final class VideoNewsClickListener implements View.OnClickListener {

    public final VideoNewsViewHolder holder;

    public VideoNewsClickListener(VideoNewsViewHolder videoNewsViewHolder) {
        this.holder = videoNewsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoNewsViewHolder holder = this.holder;
        MainScreenState activityContext = holder.activityContext;
        NewsLauncher.openNews(activityContext.activity, holder.binding.news, activityContext.eventLogger);
    }
}
