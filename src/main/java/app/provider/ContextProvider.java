/*
 * Provider whose get() returns the AppDatabase held in the shared ProviderHolder, after passing it
 * to p0_2.a.
 */
package app.provider;

import androidx.lifecycle.p0_2;

import database.AppDatabase;

import inject.Provider;

public final class ContextProvider implements Provider {
    public final ProviderHolder holder;

    public ContextProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        // The same instance comes back on every call; no new database is built here.
        AppDatabase context = this.holder.context;
        p0_2.a(context);
        return context;
    }
}
