// Stand-in for Firebase Performance's FirebasePerformance, which no registry serves: built from its
// seven dependencies, which it does not use; e is its logger.
package perf.registrar;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class c_2 {
    public static final AndroidLogger e = AndroidLogger.getInstance();

    public c_2(FirebaseApp app, Provider<RemoteConfigComponent> remoteConfig,
            FirebaseInstallationsApi installations, Provider<TransportFactory> transport,
            RemoteConfigManager remoteConfigManager, ConfigResolver configResolver,
            SessionManager sessionManager) {
    }
}
