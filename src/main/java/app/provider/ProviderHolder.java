/*
 * Shared container of four dependencies that are set once in the constructor and read by the
 * Provider classes here: the database, the preferences store and two lazy providers.
 */
package app.provider;

import database.AppDatabase;
import datasource.DataSource;
import lazy.LazyProvider;
import preferences.PreferencesStore;
import watchlist.WatchlistRepository;

public final class ProviderHolder {
    public final LazyProvider<DataSource> lazyList;
    public final LazyProvider<WatchlistRepository> dataProvider;
    public final PreferencesStore settings;
    public final AppDatabase context;

    /**
     * The parameters come database, preferences, DataSource provider, then WatchlistRepository
     * provider.
     */
    public ProviderHolder(AppDatabase appDatabase, PreferencesStore preferencesStore, LazyProvider<DataSource> lazyProvider, LazyProvider<WatchlistRepository> lazyProvider2) {
        this.context = appDatabase;
        this.settings = preferencesStore;
        this.lazyList = lazyProvider;
        this.dataProvider = lazyProvider2;
    }

}
