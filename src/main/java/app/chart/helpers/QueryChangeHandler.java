/*
 * Relays each changed query string from the search bar to its listener, and does nothing when no
 * listener is set. It returns Unit, as a Kotlin one-argument function must.
 */
package app.chart.helpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryChangeHandler extends Lambda implements Function1 {

    public final AppBarController searchBar;

    public QueryChangeHandler(AppBarController searchBar) {
        super(1);
        this.searchBar = searchBar;
    }

    @Override
    public final Object invoke(Object obj) {
        String s = (String) obj;
        AppBarController.Listener listener = searchBar.listener;
        if (listener != null) {
            listener.onQueryChanged(s);
        }
        return Unit.INSTANCE;
    }
}
