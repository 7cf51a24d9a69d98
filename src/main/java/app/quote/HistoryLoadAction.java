package app.quote;

import collectionops.ListHelpers;

import functional.NoArgFunction;

import lambdas.LambdaBase;

import lists.ListBuilder;

public final class HistoryLoadAction extends LambdaBase implements NoArgFunction {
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
        // Yields null when no row has this key; a null key binds NULL, which IN never matches.
        return ListHelpers.firstOrNull(this.repository.historyDao.findByIds(ListBuilder.of(this.key)));
    }
}
