/*
 * Click handler shared by a news row and its play button. It opens the holder's currently bound
 * news item through NewsLauncher, using the host activity and event logger.
 */
package app.chart.helpers;

import android.view.View;

import ads.MainScreenState;
import kotlin.jvm.internal.Intrinsics;

public final class NewsClickListener implements View.OnClickListener {

    public final NewsViewHolder holder;

    public NewsClickListener(NewsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        MainScreenState mainScreenState = this.holder.host;
        NewsLauncher.openNews(mainScreenState.activity, this.holder.binding.news, mainScreenState.eventLogger);
    }
}
