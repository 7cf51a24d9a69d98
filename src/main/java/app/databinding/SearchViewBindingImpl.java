/*
 * Concrete search bar binding that has no variables or expressions. Its constructor hands the
 * eight views straight to SearchViewBinding; executeBindings only clears the dirty flags,
 * invalidateAll sets bit 1 and requests a pass, and setVariable answers true for every id without
 * storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zentelio.R;

public final class SearchViewBindingImpl extends SearchViewBinding {
    /**
     * Maps five view ids to slots 1 to 5, from the edit text background to the cancel button.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Left at 0 by the constructor, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.edit_text_background, 1);
        viewsWithIds.put(R.id.edit_text_container, 2);
        viewsWithIds.put(R.id.edit_text, 3);
        viewsWithIds.put(R.id.edit_action_button, 4);
        viewsWithIds.put(R.id.search_cancel_btn, 5);
    }

    public SearchViewBindingImpl(Object obj, View view, ImageButton imageButton, EditText editText, View view2, FrameLayout frameLayout, TextView textView, FrameLayout frameLayout2) {
        super(obj, view, imageButton, editText, view2, frameLayout, textView, frameLayout2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id, known or not, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
