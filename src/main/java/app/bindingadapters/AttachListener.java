package app.bindingadapters;

/**
 * A view holder with work to start while its view is attached to the window and to stop once it
 * is detached. AttachAwareAdapter calls these.
 */
public interface AttachListener {
    /** The holder's view was attached. */
    void onResume();

    /** The holder's view was detached. */
    void onPause();
}
