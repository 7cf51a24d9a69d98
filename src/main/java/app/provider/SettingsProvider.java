/*
 * Provider that returns the PreferencesStore held by ProviderHolder, the same instance on each
 * call, after passing it to p0_2.a.
 */
package app.provider;

import androidx.lifecycle.p0_2;

import preferences.PreferencesStore;

import inject.Provider;

public final class SettingsProvider implements Provider {
    public final ProviderHolder holder;


    public SettingsProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        PreferencesStore settings = this.holder.settings;
        p0_2.a(settings);
        return settings;
    }
}
