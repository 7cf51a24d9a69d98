package app.provider;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LazyListProvider implements Provider {
    public final ProviderHolder holder;

    public LazyListProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    /**
     * Returns the provider itself rather than a RemoteConfigComponent, the same object on every call.
     */
    @Override
    public final Object get() {
        com.google.firebase.inject.Provider<RemoteConfigComponent> lazyList = this.holder.lazyList;
        Preconditions.checkNotNullFromProvides(lazyList);
        return lazyList;
    }
}
