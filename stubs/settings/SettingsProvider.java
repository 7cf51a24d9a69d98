// Stand-in for Firebase Crashlytics' SettingsProvider interface, which no registry serves.
package settings;

public interface SettingsProvider {
}
