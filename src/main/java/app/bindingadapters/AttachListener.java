package app.bindingadapters;

/**
 * A view holder with work to start while its view is attached to the window and to stop once it
 * is detached. AttachAwareAdapter calls these.
 */
public interface AttachListener {
    /** The holder's view was attached. */
    default void onResume() {
        onAttach();
    }

    /** The holder's view was detached. */
    default void onPause() {
        onDetach();
    }

    /** The same two under the names the marquee's chart cards use. */
    default void onAttach() {
    }

    default void onDetach() {
    }
}
