/*
 * Concrete list header binding built from views the caller already holds, not by mapping the view
 * tree. It binds no expressions and tracks only whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentelio.R;

public final class ListHeaderBindingImpl extends ListHeaderBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() sets it to 1; this
     * constructor neither tags the root nor calls invalidateAll().
     */
    public long mDirtyFlags;


    static {
        // Gives title, sort_btn and edit_btn slots 1 to 3.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.sort_btn, 2);
        viewIdMap.put(R.id.edit_btn, 3);
    }

    public ListHeaderBindingImpl(Object obj, View view, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        super(obj, view, textView, linearLayout, textView2, textView3);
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
