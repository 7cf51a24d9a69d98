package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextViewBindingImpl extends TextBinding {

    /**
     * Starts at 0, unlike the -1 used by the mapBindings-based bindings. I() sets it to 1 and D()
     * only clears it.
     */
    public long mDirtyFlags;


    public TextViewBindingImpl(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.L();
    }

    @Override
    public final void D() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
