/*
 * Concrete single TextView binding built from a view the caller supplies. It binds no expressions,
 * so its only state is a flag recording whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextViewBindingImpl extends TextBinding {

    /**
     * Starts at 0, unlike the -1 used by the mapBindings-based bindings. invalidateAll() sets it to
     * 1 and executeBindings() only clears it.
     */
    public long mDirtyFlags;


    public TextViewBindingImpl(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
