// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponent interface, which no registry
// serves: a(sessionId) gives the session's native file provider, b() and d(sessionId) tell whether
// crash data exists, c(...) prepares a native session.
package crashlytics.nativebridge;

import q8.c0_2;

public interface a_2 {
    g_2 a(String sessionId);

    boolean b();

    void c(String sessionId, String generator, long startedAtSeconds, c0_2 sessionData);

    boolean d(String sessionId);
}
