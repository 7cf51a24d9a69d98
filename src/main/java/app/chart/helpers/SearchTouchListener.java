/*
 * Switches the search bar to SHOW_RESULTS on any touch of the search view and returns false, so
 * the view still handles the touch itself.
 */
package app.chart.helpers;

import android.view.MotionEvent;
import android.view.View;

public final class SearchTouchListener implements View.OnTouchListener {

    public final AppBarController searchBar;

    public SearchTouchListener(AppBarController searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AppBarController searchBar = this.searchBar;
        searchBar.setState(AppBarController.State.SHOW_RESULTS);
        return false;
    }
}
