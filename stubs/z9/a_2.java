// Stand-in for Firebase Remote Config's FirebaseRemoteConfig, which no registry serves: the
// executor (b) and the activated (c) and fetched (d) config caches CallbackAdapter reads.
package z9;

import java.util.concurrent.Executor;

import aa.ConfigCacheClient;

public final class a_2 {
    public Executor b;
    public ConfigCacheClient c;
    public ConfigCacheClient d;
}
