// Stand-in for Firebase Crashlytics' filter of a session's event files, which no registry serves:
// accepts the files EventStore names "event...".
package crashlytics;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("event");
    }
}
