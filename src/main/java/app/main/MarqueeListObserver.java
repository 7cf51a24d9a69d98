/*
 * Receives each new marquee list and hands it to the adapter's differ. The scroller's offset field
 * holds the size of the last list seen, so a list of the same size skips reconfiguration. When the
 * size changes and exceeds three, the scroller's RecyclerView gets a single new PageScrollListener
 * and jumps to position size. With no scroller, only the adapter is updated.
 */
package app.main;

import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.bindingadapters.MarqueeAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.MarqueeScroller;
import ads.SubscriptionToggle;

import app.chart.helpers.PageScrollListener;

public final class MarqueeListObserver extends Lambda implements Function1 {
    public final MainFragment owner;

    public MarqueeListObserver(MainFragment mainFragment) {
        super(1);
        this.owner = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int size;
        List list = (List) obj;
        Intrinsics.checkNotNull(list);
        WeakReference<WebView> reference = MainFragment.webViewReference;
        MainFragment mainFragment = this.owner;
        MarqueeAdapter marqueeAdapter = (MarqueeAdapter) mainFragment.marqueeAdapter.getValue();
        marqueeAdapter.differ.submitList(list);
        MarqueeScroller marqueeScroller = mainFragment.marqueeScroller;
        // For example, a first list of 5 items with offset 0 sets offset to 5, builds the listener
        // with 5 * 20 = 100, and scrolls to position 5.
        if (!(marqueeScroller == null || marqueeScroller.offset == (size = list.size()))) {
            marqueeScroller.offset = size;
            // Lists of three or fewer items still record their size but keep the current listener
            // and position.
            if (size > 3) {
                LinearLayoutManager linearLayoutManager = marqueeScroller.layoutManager;
                // Without a layout manager the new size is recorded but no listener is attached.
                if (linearLayoutManager != null) {
                    RecyclerView recyclerView = marqueeScroller.recyclerView;
                    // Clearing first leaves exactly one scroll listener attached, however often
                    // the size changes.
                    recyclerView.clearOnScrollListeners();
                    recyclerView.addOnScrollListener(new PageScrollListener(size * 20, linearLayoutManager, new SubscriptionToggle(marqueeScroller)));
                    recyclerView.scrollToPosition(size);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
