/*
 * Provider that returns the holder's lazy WatchlistRepository provider itself, not a resolved
 * repository, after passing it to p0_2.a.
 */
package app.provider;

import androidx.lifecycle.p0_2;

import lazy.LazyProvider;

import watchlist.WatchlistRepository;

import inject.Provider;

public final class LazyDataProvider implements Provider {
    public final ProviderHolder holder;

    public LazyDataProvider(ProviderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        LazyProvider<WatchlistRepository> dataProvider = this.holder.dataProvider;
        p0_2.a(dataProvider);
        return dataProvider;
    }
}
