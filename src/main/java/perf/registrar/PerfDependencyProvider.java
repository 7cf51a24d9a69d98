package perf.registrar;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import javax.inject.Provider;

import perf.registrar.c_2;

import app.provider.ContextProvider;
import app.provider.LazyDataProvider;
import app.provider.LazyListProvider;
import app.provider.RemoteConfigProvider;
import app.provider.SessionProvider;
import app.provider.SettingsProvider;
import app.provider.StorageProvider;

// Builds the performance component from its injected providers.
public final class PerfDependencyProvider implements Provider {
    public final Provider<FirebaseApp> firebaseAppProvider;
    public final Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> settingsProvider;
    public final Provider<FirebaseInstallationsApi> registryProvider;
    public final Provider<com.google.firebase.inject.Provider<TransportFactory>> transportProvider;
    public final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    public final Provider<ConfigResolver> sessionTrackerProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public PerfDependencyProvider(
            ContextProvider firebaseAppProvider,
            LazyListProvider settingsProvider,
            SettingsProvider registryProvider,
            LazyDataProvider transportProvider,
            RemoteConfigProvider remoteConfigManagerProvider,
            StorageProvider sessionTrackerProvider,
            SessionProvider sessionManagerProvider
    ) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.settingsProvider = settingsProvider;
        this.registryProvider = registryProvider;
        this.transportProvider = transportProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Nothing is cached: every call reads each provider again and builds a new c_2.
     */
    @Override
    public final Object get() {
        FirebaseApp app = firebaseAppProvider.get();
        // The settings and transport values are provider wrappers and are passed on without being
        // resolved here.
        com.google.firebase.inject.Provider<RemoteConfigComponent> settingsProvider = this.settingsProvider.get();
        FirebaseInstallationsApi registry = registryProvider.get();
        com.google.firebase.inject.Provider<TransportFactory> transportProvider = this.transportProvider.get();
        RemoteConfigManager remoteConfig = remoteConfigManagerProvider.get();
        ConfigResolver sessionTracker = sessionTrackerProvider.get();
        SessionManager sessionManager = sessionManagerProvider.get();
        // The argument order must match the c_2 constructor; several arguments are provider
        // wrappers, so a swap is easy to miss.
        return new c_2(app, settingsProvider, registry, transportProvider,
                remoteConfig, sessionTracker, sessionManager);
    }
}
