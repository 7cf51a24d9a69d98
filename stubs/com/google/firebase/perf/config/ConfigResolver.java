// Stand-in for Firebase Performance's com.google.firebase.perf.config.ConfigResolver, which no
// registry serves: the shared instance only.
package com.google.firebase.perf.config;

public class ConfigResolver {
    private static final ConfigResolver instance = new ConfigResolver();

    public static ConfigResolver getInstance() {
        return instance;
    }
}
