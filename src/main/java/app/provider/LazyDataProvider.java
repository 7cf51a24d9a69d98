package app.provider;

import com.google.android.datatransport.TransportFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LazyDataProvider implements Provider {
    public final ProviderHolder holder;

    public LazyDataProvider(ProviderHolder holder) {
        this.holder = holder;
    }

    /**
     * Returns the provider itself rather than a TransportFactory, the same object on every
     * call.
     */
    @Override
    public final Object get() {
        com.google.firebase.inject.Provider<TransportFactory> dataProvider = this.holder.dataProvider;
        Preconditions.checkNotNullFromProvides(dataProvider);
        return dataProvider;
    }
}
