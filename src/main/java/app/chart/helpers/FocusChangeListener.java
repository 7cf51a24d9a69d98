/*
 * Reacts when the search view gains focus. A CLOSED search bar moves to OPENING and animates open
 * if an open was already requested, and each focus gain is logged as a search click.
 */
package app.chart.helpers;

import android.view.View;

import ads.AnalyticsLogger;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final AppBarController searchBar;

    public FocusChangeListener(AppBarController searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        AppBarController searchBar = this.searchBar;
        // Losing focus (z false) is ignored.
        if (z) {
            if (searchBar.state == AppBarController.State.CLOSED) {
                searchBar.setState(AppBarController.State.OPENING);
                if (searchBar.openRequested) {
                    searchBar.animateOpen();
                }
            }
            AnalyticsLogger logger = searchBar.screenState.eventLogger;
            logger.logEventWithParams(null, "onSearchViewSearchClicked");
        }
    }
}
