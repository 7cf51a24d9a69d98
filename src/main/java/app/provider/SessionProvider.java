/*
 * Provider returning the Firebase Performance SessionManager singleton, which is passed to p0_2.a
 * first.
 */
package app.provider;

import androidx.lifecycle.p0_2;

import com.google.firebase.perf.session.SessionManager;

import inject.Provider;

public final class SessionProvider implements Provider {
    public final ProviderHolder holder;

    public SessionProvider(ProviderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Fails with NullPointerException on a null holder; none of the holder's fields are read.
        this.holder.getClass();
        SessionManager instance = SessionManager.getInstance();
        p0_2.a(instance);
        return instance;
    }
}
