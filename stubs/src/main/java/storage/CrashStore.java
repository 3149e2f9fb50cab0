// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the reporter's folders under the app's
// files folder, and (second constructor) the store of one session's logs. Nothing is written into them.
package storage;

import java.io.File;

public class CrashStore {
    public File filesDir;
    public File rootDir;
    public File openSessionsDir;
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    public Object sessionId;
    public Object fileStore;
    public Object worker;

    public CrashStore() {
    }

    public CrashStore(Object sessionId, Object fileStore, Object worker) {
        this.sessionId = sessionId;
        this.fileStore = fileStore;
        this.worker = worker;
    }

    /** Makes [dir] (and its parents) when it is missing. */
    public static void prepareDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** The coordinator that turns crashes into reports: the stand-in makes no reports. */
    public static Object createCoordinator(Object context, Object idManager, Object fileStore, Object appData,
            Object logFiles, Object sessionStore, Object trimmer, Object settings, Object eventCounter,
            Object sessionSubscriber) {
        return null;
    }
}
