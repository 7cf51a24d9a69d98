/*
 * Passes RecyclerView window attach and detach events on to view holders that implement
 * AttachListener, so such a holder can start work on attach and stop it on detach; every holder is
 * logged either way.
 */
package app.bindingadapters;

import androidx.recyclerview.widget.RecyclerView;

import logging.AppLogger;

/**
 * Adapter that forwards attach/detach events to holders implementing AttachListener.
 */
public abstract class AttachAwareAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public void onViewAttachedToWindow(VH holder) {
        // A holder that is not an AttachListener yields null here and gets no callback, but the
        // log line below still runs.
        AttachListener listener = holder instanceof AttachListener ? (AttachListener) holder : null;
        if (listener != null) {
            // onResume starts quote observation; onPause on detach stops it.
            listener.onResume();
        }
        AppLogger.log("WilsonWindow", "onViewAttachedToWindow:" + holder);
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        AttachListener listener = holder instanceof AttachListener ? (AttachListener) holder : null;
        if (listener != null) {
            listener.onPause();
        }
        AppLogger.log("WilsonWindow", "onViewDetachedFromWindow:" + holder);
    }
}
