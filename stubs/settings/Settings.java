// Stand-in for Firebase Crashlytics' Settings, which no registry serves: only the session limits
// EventStore reads.
package settings;

public final class Settings {
    public final SessionData sessionData = new SessionData();

    public static final class SessionData {
        // How many events a session keeps on disk.
        public int maxEvents;
    }
}
