/*
 * Sets up periodic work for a RecyclerView: a RepeatingAction that runs a MarqueeTick every 100
 * milliseconds, plus the view's layout manager when it is linear. Nothing runs yet; ticking begins
 * when the ticker's start is called.
 */
package ads;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

public final class MarqueeScroller {
    public final RecyclerView recyclerView;

    public MarqueeScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        MarqueeTick tickAction = new MarqueeTick(this);

        this.ticker = new RepeatingAction(tickAction, 100L, timeUnit);
        // Read once here, so a manager attached later is not seen, and any other kind of manager
        // leaves the field null.
        RecyclerView.LayoutManager manager = this.recyclerView.getLayoutManager();
        this.layoutManager = manager instanceof LinearLayoutManager
                ? (LinearLayoutManager) manager : null;
    }

    public final RepeatingAction ticker;
    public final LinearLayoutManager layoutManager;

    public int offset;
}
