/*
 * Holds one news row and makes both the whole row and its play button respond to taps through one
 * NewsClickListener. That listener reads the binding at click time, so a row that has been rebound
 * opens its current item.
 */
package app.chart.helpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.MainScreenState;
import app.databinding.NewsItemBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final NewsItemBindingBase binding;
    public final MainScreenState host;

    public NewsViewHolder(NewsItemBindingBase newsItemBindingBase, MainScreenState mainScreenState) {
        super(newsItemBindingBase.getRoot());
        Intrinsics.checkNotNullParameter(mainScreenState, "activityContext");
        this.binding = newsItemBindingBase;
        this.host = mainScreenState;
        NewsClickListener newsClickListener = new NewsClickListener(this);
        View view = newsItemBindingBase.getRoot();
        view.setOnClickListener(newsClickListener);
        newsItemBindingBase.playButton.setOnClickListener(newsClickListener);
    }
}
