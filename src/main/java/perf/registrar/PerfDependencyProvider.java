/*
 * Provider that assembles a c_2 from seven injected providers. Each get call reads every provider
 * once, in the order app, settings, registry, transport, remote config, session tracker, session
 * manager, and passes the results to a new c_2, so each call builds a fresh instance.
 */
package perf.registrar;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import g9.f_2;

import k4.g_2;

import perf.registrar.c_2;

import app.provider.h_2;

import z9.j_2;

// Builds the performance component from its injected providers.
public final class PerfDependencyProvider implements ub.a_2 {
    public final ub.a_2<d8.d_2> firebaseAppProvider;
    public final ub.a_2<f9.b_2<j_2>> settingsProvider;
    public final ub.a_2<f_2> registryProvider;
    public final ub.a_2<f9.b_2<g_2>> transportProvider;
    public final ub.a_2<RemoteConfigManager> remoteConfigManagerProvider;
    public final ub.a_2<n9.a_2> sessionTrackerProvider;
    public final ub.a_2<SessionManager> sessionManagerProvider;

    /**
     * The concrete o9 and h_2 provider types are stored as ub.a_2, so get depends only on that
     * interface.
     */
    public PerfDependencyProvider(
            o9.c_2 firebaseAppProvider,
            o9.e_2 settingsProvider,
            o9.d_2 registryProvider,
            h_2 transportProvider,
            o9.f_2 remoteConfigManagerProvider,
            o9.b_2 sessionTrackerProvider,
            o9.g_2 sessionManagerProvider
    ) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.settingsProvider = settingsProvider;
        this.registryProvider = registryProvider;
        this.transportProvider = transportProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        d8.d_2 app = firebaseAppProvider.get();
        // The settings and transport values are themselves f9.b_2 providers and are passed on
        // unresolved rather than asked for their contents.
        f9.b_2<j_2> settingsProvider = this.settingsProvider.get();
        f_2 registry = registryProvider.get();
        f9.b_2<g_2> transportProvider = this.transportProvider.get();
        RemoteConfigManager remoteConfig = remoteConfigManagerProvider.get();
        n9.a_2 sessionTracker = sessionTrackerProvider.get();
        SessionManager sessionManager = sessionManagerProvider.get();
        return new c_2(app, settingsProvider, registry, transportProvider,
                remoteConfig, sessionTracker, sessionManager);
    }
}
