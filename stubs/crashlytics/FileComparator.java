// Stand-in for Firebase Crashlytics' comparator of report files, which no registry serves: orders
// files by name.
package crashlytics;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
