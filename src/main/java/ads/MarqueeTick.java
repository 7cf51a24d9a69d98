package ads;

/**
 * One tick of the watch-list marquee (kind 2), which moves it a few pixels along; other kinds do
 * nothing.
 */
public final class MarqueeTick implements Runnable {
    public final int kind;
    public final Object target;

    public MarqueeTick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((MarqueeScroller) target).recyclerView.scrollBy(5, 0);
        }
    }
}
