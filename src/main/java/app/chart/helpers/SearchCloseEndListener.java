/*
 * Sets the search bar to CLOSED once its spring animation ends, whether it finished or was
 * canceled. FocusChangeListener opens the bar only from CLOSED, so a later focus gain can open it
 * again.
 */
package app.chart.helpers;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class SearchCloseEndListener implements DynamicAnimation.OnAnimationEndListener {

    public final AppBarController searchBar;

    public SearchCloseEndListener(AppBarController searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        AppBarController searchBar = this.searchBar;
        searchBar.setState(AppBarController.State.CLOSED);
    }
}
