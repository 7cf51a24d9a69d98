package androidx.emoji2.text;

import ads.RecyclerScrollTracker;

/**
 * The app's own actions, one class for several, chosen by kind. Kind 2: one tick of the
 * watch-list marquee, which moves it a few pixels along.
 */
public final class n_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((RecyclerScrollTracker) target).recyclerView.scrollBy(5, 0);
        }
    }
}
