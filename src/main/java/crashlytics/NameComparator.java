/*
 * Orders either event files or plain strings, depending on a mode fixed in the constructor, so one
 * class serves both sorts.
 */
package crashlytics;

import java.io.File;
import java.util.Comparator;

public final class NameComparator implements Comparator {

    // 0 compares event files by their name prefix, any other value compares strings
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                File file = (File) first;
                File otherFile = (File) second;
                String name = file.getName();
                int prefixLength = EventStore.prefixLength;
                // Only the first 15 characters count, so event0000000007 sorts before
                // event0000000042 and a trailing underscore is ignored; each name must be at least
                // 15 characters long.
                return name.substring(0, prefixLength).compareTo(otherFile.getName().substring(0, prefixLength));
            default:
                return ((String) first).compareTo((String) second);
        }
    }
}
