// Stand-in for Firebase Performance's com.google.firebase.perf.session.SessionManager, which no
// registry serves: the shared instance only.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
