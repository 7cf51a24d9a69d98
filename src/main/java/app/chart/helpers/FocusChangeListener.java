package app.chart.helpers;

import android.view.View;

import ads.AnalyticsLogger;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final SearchBar searchBar;

    public FocusChangeListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SearchBar searchBar = this.searchBar;
        if (z) {
            if (searchBar.state == SearchBar.State.CLOSED) {
                searchBar.setState(SearchBar.State.OPENING);
                if (searchBar.openRequested) {
                    searchBar.animateOpen();
                }
            }
            AnalyticsLogger logger = searchBar.screenState.eventLogger;
            logger.logEventWithParams(null, "onSearchViewSearchClicked");
        }
    }
}
