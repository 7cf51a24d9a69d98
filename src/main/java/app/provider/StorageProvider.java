package app.provider;

import com.google.firebase.perf.config.ConfigResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageProvider implements Provider {
    public final ProviderHolder holder;

    public StorageProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    /**
     * The holder is only null-checked through getClass(). The returned tracker comes from
     * ConfigResolver.getInstance().
     */
    @Override
    public final Object get() {
        this.holder.getClass();
        ConfigResolver tracker = ConfigResolver.getInstance();
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
