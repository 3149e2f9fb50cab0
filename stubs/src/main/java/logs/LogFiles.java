// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the session log files in a file store.
package logs;

public class LogFiles {
    public final Object fileStore;

    public LogFiles(Object fileStore) {
        this.fileStore = fileStore;
    }
}
