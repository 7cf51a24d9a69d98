/*
 * Provider returning the holder's LazyProvider for DataSource as it is, not a DataSource, after
 * passing it to p0_2.a.
 */
package app.provider;

import androidx.lifecycle.p0_2;

import lazy.LazyProvider;

import datasource.DataSource;

import inject.Provider;

public final class LazyListProvider implements Provider {
    public final ProviderHolder holder;

    public LazyListProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        LazyProvider<DataSource> lazyList = this.holder.lazyList;
        p0_2.a(lazyList);
        return lazyList;
    }
}
