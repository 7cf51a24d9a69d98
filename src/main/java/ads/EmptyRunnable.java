/*
 * A Runnable whose run does nothing, for places needing a callback.
 */
package ads;

public final class EmptyRunnable implements Runnable {
    @Override
    public void run() {}
}
