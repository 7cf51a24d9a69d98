// Stand-in for Firebase Crashlytics' FileStore (its persistence folders), which no registry
// serves: the report and session folders and the file helpers EventStore calls.
package crashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileStore {
    public File priorityReportsDir;
    public File nativeReportsDir;
    public File reportsDir;
    public File sessionsDir;

    // A null array (a missing folder) gives an empty list.
    public static <T> List<T> toList(T[] items) {
        return items == null ? new ArrayList<>() : Arrays.asList(items);
    }

    public File getSessionFile(String sessionId, String fileName) {
        File sessionDir = new File(sessionsDir, sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }

    public static void recursiveDelete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                recursiveDelete(child);
            }
        }
        file.delete();
    }
}
