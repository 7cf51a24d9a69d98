package app.chart.helpers;

import android.view.MotionEvent;
import android.view.View;

public final class SearchTouchListener implements View.OnTouchListener {

    public final SearchBar searchBar;

    public SearchTouchListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SearchBar searchBar = this.searchBar;
        searchBar.setState(SearchBar.State.SHOW_RESULTS);
        return false;
    }
}
