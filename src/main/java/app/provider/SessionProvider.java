package app.provider;

import dagger.internal.Preconditions;

import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

public final class SessionProvider implements Provider {
    public final ProviderHolder holder;

    public SessionProvider(ProviderHolder holder) {
        this.holder = holder;
    }

    /**
     * The holder is only null-checked through getClass(). The value returned is
     * SessionManager.getInstance().
     */
    @Override
    public final Object get() {
        this.holder.getClass();
        SessionManager instance = SessionManager.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
