package app.provider;

import com.google.firebase.FirebaseApp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
    public final ProviderHolder holder;

    public ContextProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    /**
     * Returns the database given to ProviderHolder, the same object on every call, after passing
     * it to Preconditions.checkNotNullFromProvides.
     */
    @Override
    public final Object get() {
        FirebaseApp context = this.holder.context;
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
