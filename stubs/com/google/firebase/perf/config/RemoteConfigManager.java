// Stand-in for Firebase Performance's com.google.firebase.perf.config.RemoteConfigManager, which no
// registry serves: the shared instance, and a(manager, activated), the body of its listener for
// Remote Config's activation result, which does nothing here.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }

    public static void a(RemoteConfigManager manager, Boolean activated) {
    }
}
