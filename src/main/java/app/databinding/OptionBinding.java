/*
 * Looks up the views of one option row and exposes them through OptionBindingBase, without writing
 * any values into them. setOption, reached directly or through setVariable with BR.option, ignores
 * its argument, and executeBindings only clears the dirty flags, so a rebind changes nothing on
 * screen. The static map lets mapBindings find the seven id-only views by resource id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentelio.BR;
import com.zentelio.R;
import com.zentelio.views.NumberTickerView;
import com.zentelio.ymodels.Option;

public final class OptionBinding extends OptionBindingBase {

    /**
     * Maps each view id to its slot in the eight-slot bindings array, e.g. R.id.strike to slot 1
     * and R.id.down to slot 7.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.strike, 1);
        viewsWithIds.put(R.id.diff, 2);
        viewsWithIds.put(R.id.volume, 3);
        viewsWithIds.put(R.id.detail, 4);
        viewsWithIds.put(R.id.up, 5);
        viewsWithIds.put(R.id.middle, 6);
        viewsWithIds.put(R.id.down, 7);
    }

    public OptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private OptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts fix the expected widget types: slots 5, 6 and 7 must be NumberTickerViews and slot
        // 4 a LinearLayout, or construction fails with ClassCastException.
        super(bindingComponent, view, (LinearLayout) bindings[4], (NumberTickerView) bindings[7], (NumberTickerView) bindings[6], (TextView) bindings[1], (NumberTickerView) bindings[5], (TextView) bindings[3]);
        TextView diffView = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.databinding.OptionBindingBase
    public final void setOption(Option option) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for BR.option even though the option is not kept; other ids give false.
        boolean variableSet = true;
        if (BR.option == variableId) {
            setOption((Option) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
