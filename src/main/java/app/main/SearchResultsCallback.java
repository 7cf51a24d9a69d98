package app.main;

import java.util.List;

import base.NoValue;

import collections.EmptyItems;

import functions.Callback1;

import runtime.LambdaBase;

/**
 * Passes search results to updateResults with the submit time. A null list is shown as empty,
 * which displays the "no matches" header.
 */
public final class SearchResultsCallback extends LambdaBase implements Callback1 {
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
            list = EmptyItems.INSTANCE;
        }
        this.owner.updateResults(this.$timestamp, list);
        return NoValue.INSTANCE;
    }
}
