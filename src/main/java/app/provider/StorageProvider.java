/*
 * Provider that returns the instance from AnalyticsTracker.getInstance() and touches the holder
 * only to fail with NullPointerException when it is null.
 */
package app.provider;

import androidx.lifecycle.p0_2;

import torlalio.AnalyticsTracker;

import inject.Provider;

public final class StorageProvider implements Provider {
    public final ProviderHolder holder;

    public StorageProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        this.holder.getClass();
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        p0_2.a(tracker);
        return tracker;
    }
}
