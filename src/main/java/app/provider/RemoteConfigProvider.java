package app.provider;

import dagger.internal.Preconditions;

import com.google.firebase.perf.config.RemoteConfigManager;

import javax.inject.Provider;

public final class RemoteConfigProvider implements Provider {
    public final ProviderHolder holder;

    public RemoteConfigProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    /**
     * As in StorageProvider, the holder is only null-checked through getClass(). The value is
     * RemoteConfigManager.getInstance().
     */
    @Override
    public final Object get() {
        this.holder.getClass();
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
