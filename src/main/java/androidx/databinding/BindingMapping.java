package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * ViewDataBinding's protected mapBindings and setContainedBinding, for com.zentelio's mapper,
 * which builds some bindings itself instead of in the bindings' own constructors.
 */
public final class BindingMapping {
    private BindingMapping() {
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** Makes included the child of parent, so the parent's rebinds run it. */
    public static void setContainedBinding(ViewDataBinding parent, ViewDataBinding included) {
        parent.setContainedBinding(included);
    }
}
