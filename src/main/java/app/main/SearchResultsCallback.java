/*
 * Passes a symbol search reply to SearchCallbacks.updateResults with the timestamp taken when the
 * search was submitted, so a reply to an older search never replaces a newer list.
 */
package app.main;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SearchResultsCallback extends Lambda implements Function1 {
    public final SearchCallbacks owner;
    public final long $timestamp;

    public SearchResultsCallback(SearchCallbacks searchCallbacks, long timestamp) {
        super(1);
        this.owner = searchCallbacks;
        this.$timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (list == null) {
            // A null reply is shown as an empty list, which displays the no-matches header if its
            // timestamp is still current.
            list = EmptyList.INSTANCE;
        }
        this.owner.updateResults(this.$timestamp, list);
        return Unit.INSTANCE;
    }
}
