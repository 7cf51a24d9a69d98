/*
 * Implements the detail sheet binding with a single dirty bit. invalidateAll sets the bit and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view, since the layout has no variables. The views come in through the constructor
 * rather than being looked up here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.R;

public final class DetailSheetBindingImpl extends DetailSheetBinding  {

    /**
     * Maps the five view ids of the sheet to slot indexes 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_header_container, 1);
        sViewsWithIds.put(R.id.detail_symbol, 2);
        sViewsWithIds.put(R.id.detail_name, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.details_recycler_view, 5);
    }

    public DetailSheetBindingImpl(Object bindingComponent, View root, LinearLayout container, ImageButton closeButton, LinearLayout headerContainer, TextView symbolView, TextView nameView, RecyclerView detailsRecyclerView) {
        super(bindingComponent, root, container, closeButton, headerContainer, symbolView, nameView, detailsRecyclerView);
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under the same monitor.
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
    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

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
