/*
 * Concrete container binding that maps the inflated root into three slots and casts two of them
 * into the parent's FrameLayout fields. It then tags the root with itself and schedules a first
 * rebind. No expressions are bound, so the dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentelio.R;

public final class FragmentContainerBindingImpl extends FragmentContainerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;


    static {
        // Slots follow this map: fragment_container is 1 and ad_container is 2, the reverse of the
        // parent's argument order.
        viewIdMap.put(R.id.fragment_container, 1);
        viewIdMap.put(R.id.ad_container, 2);
    }

    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // So slot 2 is passed first and becomes adContainer, while slot 1 becomes
        // fragmentContainer; swapping these would cross the two fields.
        super(bindingComponent, view, (FrameLayout) bindings[2], (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
