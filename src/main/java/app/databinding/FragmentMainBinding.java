/*
 * Exposes the main screen's views to code. These are three nested bindings for the app bar, the
 * search box and the detail sheet, plus the coordinator and root layouts, three recycler views, an
 * app bar, a web view and the frame that wraps the app bar. The nested bindings let callers reach
 * into the included layouts through this one object.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
    /**
     * NONE is fixed at 0 in the static block below and never changes.
     */
    public static final int NONE;
    public final ListHeaderBinding appBarView;
    public final CoordinatorLayout coordinatorLayout;
    public final DetailSheetBinding detailView;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView watchlistView;
    public final AppBarLayout appBarLayout;
    public final SearchViewBinding searchView;
    public final RecyclerView searchResults;
    public final WebView webView;
    public final FrameLayout appBarContainer;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the field order; the app bar's frame comes first.
     * recyclerView is the marquee.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root
        , FrameLayout appBarContainer
        , ListHeaderBinding appBarView
        , CoordinatorLayout coordinatorLayout
        , DetailSheetBinding detailView
        , LinearLayout rootLayout
        , RecyclerView recyclerView
        , RecyclerView watchlistView
        , AppBarLayout appBarLayout
        , SearchViewBinding searchView
        , RecyclerView searchResults
        , WebView webView
    ) {
        // The 3 tells ViewDataBinding to reserve three observable-field slots; the Impl's
        // onFieldChange ignores every change, so none of them drives a rebind.
        super(_bindingComponent, _root, 3);
        this.appBarContainer = appBarContainer;
        this.appBarView = appBarView;
        this.coordinatorLayout = coordinatorLayout;
        this.detailView = detailView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.watchlistView = watchlistView;
        this.appBarLayout = appBarLayout;
        this.searchView = searchView;
        this.searchResults = searchResults;
        this.webView = webView;
    }
}
