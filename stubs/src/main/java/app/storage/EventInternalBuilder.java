package app.storage;

import java.io.File;
import java.util.List;

/** Stand-in for a Firebase Crashlytics internal class (renamed package; crash reporting is not rebuilt): only the
 * members the project calls: the report folders, and deleting reports. */
public class EventInternalBuilder {
    public final Storage storage;

    public EventInternalBuilder(Storage storage) {
        this.storage = storage;
    }

    /** Deletes the given report files. */
    public static void query(List<?> files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }

    public static class Storage {
        public Object primaryDir;
        public Object secondaryDir;
        public Object tertiaryDir;
    }
}
