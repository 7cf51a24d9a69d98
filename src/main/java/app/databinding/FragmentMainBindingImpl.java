/*
 * Keeps the main screen's binding in step with its three included bindings for the app bar, the
 * search view and the detail sheet. invalidateAll, hasPendingBindings and executeBindings each
 * first handle this object's own dirty bit under its lock. They then pass the same call to the
 * children in a fixed order: app bar, search view, detail sheet. The screen binds no variables
 * itself, so its own bit only records that a rebind was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zentelio.R;

public final class FragmentMainBindingImpl extends FragmentMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. The views at index 1, 2 and 3 each contain one included layout, and
        // the bindings of those layouts land in slots 4, 6 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_view"},
            new int[] {4},
            new int[] {R.layout.app_bar_view});
        sIncludes.setIncludes(2, 
            new String[] {"detail_layout"},
            new int[] {6},
            new int[] {R.layout.detail_layout});
        sIncludes.setIncludes(3, 
            new String[] {"search_view"},
            new int[] {5},
            new int[] {R.layout.search_view});
        // Slots 7 to 10 are filled from these view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marquee, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.search_results, 9);
        sViewsWithIds.put(R.id.web_view, 10);
    }

    public FragmentMainBindingImpl(Object bindingComponent, View root, FrameLayout appBarContainer, ListHeaderBinding appBarView, CoordinatorLayout coordinatorLayout, DetailSheetBinding detailView, LinearLayout rootLayout, RecyclerView recyclerView, RecyclerView watchlistView, AppBarLayout appBarLayout, SearchViewBinding searchView, RecyclerView searchResults, WebView webView) {
        super(bindingComponent, root, appBarContainer, appBarView, coordinatorLayout, detailView, rootLayout, recyclerView, watchlistView, appBarLayout, searchView, searchResults, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 replaces any earlier bits, and the children are invalidated too, so a
            // full refresh reaches the included layouts.
            mDirtyFlags = 0x8L;
        }
        appBarView.invalidateAll();
        searchView.invalidateAll();
        detailView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this object's own flags are clear, and the first child
        // with work pending ends the search.
        if (appBarView.hasPendingBindings()) { return true; }
        if (searchView.hasPendingBindings()) { return true; }
        if (detailView.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in this pass, instead of
        // waiting for the child's own scheduled rebind.
        executeBindingsOn(appBarView);
        executeBindingsOn(searchView);
        executeBindingsOn(detailView);
    }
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
