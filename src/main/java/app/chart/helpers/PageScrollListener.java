/*
 * Forwards scroll state changes to a callback and, on each scroll, may jump the list to a position
 * based on where the last visible item sits relative to pageSize.
 */
package app.chart.helpers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageScrollListener extends RecyclerView.OnScrollListener {

    public final int pageSize;
    public final LinearLayoutManager layoutManager;
    public final Function1<? super Integer, Unit> onScrollStateChange;

    public PageScrollListener(int i, LinearLayoutManager layoutManager, Function1<? super Integer, Unit> onScrollStateChange) {
        super();
        this.pageSize = i;
        this.layoutManager = layoutManager;
        this.onScrollStateChange = onScrollStateChange;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int i) {
        onScrollStateChange.invoke(i);
    }

    @Override
    public final void onScrolled(RecyclerView view, int i, int i2) {
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // pageSize must not be 0: any positive lastVisible would then reach the modulo and throw
        // ArithmeticException.
        int size = pageSize;
        // With pageSize 20, a last visible position of 40 or 60 jumps back to position 20, while
        // positions 21 to 39 do nothing.
        if (lastVisible > size && lastVisible % size == 0) {
            view.scrollToPosition(size);
        } else if (lastVisible == size - 1) {
            view.scrollToPosition(size * 10);
        }
    }
}
