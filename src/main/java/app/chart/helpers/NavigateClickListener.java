package app.chart.helpers;

import android.view.View;

import ads.MainScreenState;

public final class NavigateClickListener implements View.OnClickListener {

    public final ClickableViewHolder holder;

    public NavigateClickListener(ClickableViewHolder clickableViewHolder) {
        this.holder = clickableViewHolder;
    }

    /**
     * Opens the bound news item with the screen's activity and logger. The card root and the play
     * button both use this listener.
     */
    @Override
    public final void onClick(View view) {
        ClickableViewHolder holder = this.holder;
        MainScreenState activityContext = holder.activityContext;
        NewsLauncher.openNews(activityContext.activity, holder.binding.news, activityContext.eventLogger);
    }
}
