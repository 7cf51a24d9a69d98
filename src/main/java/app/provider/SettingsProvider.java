package app.provider;

import com.google.firebase.installations.FirebaseInstallationsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsProvider implements Provider {
    public final ProviderHolder holder;


    public SettingsProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    /**
     * Returns the store given to ProviderHolder, the same object on every call, after passing it
     * to Preconditions.checkNotNullFromProvides.
     */
    @Override
    public final Object get() {
        FirebaseInstallationsApi settings = this.holder.settings;
        Preconditions.checkNotNullFromProvides(settings);
        return settings;
    }
}
