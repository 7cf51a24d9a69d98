/*
 * Provider that returns the Firebase Performance RemoteConfigManager singleton; the holder
 * supplies nothing to it.
 */
package app.provider;

import androidx.lifecycle.p0_2;

import com.google.firebase.perf.config.RemoteConfigManager;

import inject.Provider;

public final class RemoteConfigProvider implements Provider {
    public final ProviderHolder holder;

    public RemoteConfigProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        // Throws NullPointerException here if the holder is null, before the singleton is fetched.
        this.holder.getClass();
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        p0_2.a(instance);
        return instance;
    }
}
