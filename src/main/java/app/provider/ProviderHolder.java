package app.provider;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Holds the dependencies the app.provider classes hand out. Each provider reads one final field,
 * or none, and never reassigns it.
 */
public final class ProviderHolder {
    public final Provider<RemoteConfigComponent> lazyList;
    public final Provider<TransportFactory> dataProvider;
    public final FirebaseInstallationsApi settings;
    public final FirebaseApp context;

    /**
     * The parameter order differs from the field order. Both lazy providers are stored unresolved.
     */
    public ProviderHolder(FirebaseApp appDatabase, FirebaseInstallationsApi preferencesStore, Provider<RemoteConfigComponent> lazyProvider, Provider<TransportFactory> lazyProvider2) {
        this.context = appDatabase;
        this.settings = preferencesStore;
        this.lazyList = lazyProvider;
        this.dataProvider = lazyProvider2;
    }

}
