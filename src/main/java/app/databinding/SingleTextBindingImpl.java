/*
 * Keeps one dirty bit for the single-text layout. invalidateAll sets 0x1 and schedules a rebind,
 * and executeBindings clears it, since nothing in the view is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBindingImpl extends SingleTextBinding  {

    public SingleTextBindingImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        // This lock pairs with the locked read in hasPendingBindings and the locked clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
