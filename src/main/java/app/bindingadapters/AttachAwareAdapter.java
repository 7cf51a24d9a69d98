package app.bindingadapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that forwards attach/detach events to holders implementing AttachListener.
 */
public abstract class AttachAwareAdapter<VH extends RecyclerView.c0_2> extends RecyclerView.e_2<VH> {

    @Override
    public void l(VH holder) {
        // Holders that do not implement AttachListener are skipped, but the event is still logged.
        AttachListener listener = holder instanceof AttachListener ? (AttachListener) holder : null;
        if (listener != null) {
            // b() starts quote observation; a() on detach stops it.
            listener.b();
        }
        oc.c0_2.a("WilsonWindow", "onViewAttachedToWindow:" + holder);
    }

    @Override
    public void m(VH holder) {
        AttachListener listener = holder instanceof AttachListener ? (AttachListener) holder : null;
        if (listener != null) {
            listener.a();
        }
        oc.c0_2.a("WilsonWindow", "onViewDetachedFromWindow:" + holder);
    }
}
