/*
 * Fades the search field and its clear button and resizes and shifts the search bar's divider as
 * the app bar scrolls. The last offset seen is kept in the owning fragment's selectedPosition, so
 * a repeated offset does no work. While the bottom sheet is expanded, any scroll away from fully
 * expanded snaps the app bar shut without animation.
 */
package app.main;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.SearchViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MainFragment owner;

    public AppBarOffsetListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        MainFragment mainFragment = this.owner;
        // verticalOffset runs from 0 when fully expanded down to minus the total scroll range when
        // fully collapsed; the shared field is compared and updated before anything else, so
        // duplicate callbacks return early.
        if (mainFragment.selectedPosition != verticalOffset) {
            mainFragment.selectedPosition = verticalOffset;
            if (appBarLayout != null) {
                // Fraction of the app bar still showing, 1 when expanded and 0 when collapsed;
                // with a range of 200 and an offset of -50 it is (200 - 50) / 200 = 0.75.
                float totalScrollRange = (((float) appBarLayout.getTotalScrollRange()) + ((float) verticalOffset)) / ((float) appBarLayout.getTotalScrollRange());
                SearchViewBinding searchViewBinding = mainFragment.binding.searchView;
                Intrinsics.checkNotNullExpressionValue(searchViewBinding, "searchBarItem");
                // A nonzero offset while the sheet is expanded collapses the bar at once and
                // unanimated, and the rest of this callback still runs.
                if (mainFragment.getBottomSheet().getState() == BottomSheetBehavior.STATE_EXPANDED && verticalOffset != 0) {
                    appBarLayout.setExpanded(false, false);
                }
                View view = searchViewBinding.divider;
                // The divider's height follows the visible part of the bar in pixels, and the
                // resize only runs when that height actually differs.
                if (view.getHeight() != ((int) (((float) appBarLayout.getTotalScrollRange()) + ((float) verticalOffset)))) {
                    // fully opaque when expanded, transparent after the first tenth of the collapse
                    float max = Math.max((totalScrollRange * ((float) 10)) - 9.0f, 0.0f);
                    // At fraction 0.95 the alpha is 9.5 - 9 = 0.5; below 0.9 it is clamped to 0.
                    searchViewBinding.queryEditText.setAlpha(max);
                    searchViewBinding.clearButton.setAlpha(max);
                    int totalScrollRange2 = (int) (((float) appBarLayout.getTotalScrollRange()) + ((float) verticalOffset));
                    Number valueOf = Integer.valueOf(totalScrollRange2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (valueOf != null) {
                        layoutParams.height = valueOf.intValue();
                    }
                    view.setLayoutParams(layoutParams);
                    // The offset is negative, so the translation is positive and cancels the bar's
                    // upward shift.
                    view.setTranslationY(-((float) verticalOffset));
                }
            }
        }
    }
}
