// Stand-in for Firebase Crashlytics' SettingsController, which no registry serves: holds the
// current settings.
package settings;

import java.util.concurrent.atomic.AtomicReference;

public final class SettingsController implements SettingsProvider {
    public final AtomicReference<Settings> currentSettings = new AtomicReference<>(new Settings());
}
