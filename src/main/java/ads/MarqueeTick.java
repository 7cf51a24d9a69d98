package ads;

/**
 * One tick of the watch-list marquee, which moves it a few pixels along.
 */
public final class MarqueeTick implements Runnable {
    public final MarqueeScroller scroller;

    public MarqueeTick(MarqueeScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void run() {
        scroller.recyclerView.scrollBy(5, 0);
    }
}
