/*
 * Wraps a single-id history lookup as a no-argument Kotlin function. It holds the repository and
 * the key, so the query runs only when invoke is called.
 */
package app.quote;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;



public final class HistoryLoadAction extends Lambda implements Function0 {
    public final String key;
    public final HistoryRepository repository;

    public HistoryLoadAction(HistoryRepository historyRepository, String str) {
        super(0);
        this.repository = historyRepository;
        this.key = str;
    }

    // Looks up the stored history for the single key
    @Override
    public final Object invoke() {
        // Yields null when no row matches the key.
        return CollectionsKt.firstOrNull(this.repository.historyDao.findByIds(CollectionsKt.listOf(this.key)));
    }
}
