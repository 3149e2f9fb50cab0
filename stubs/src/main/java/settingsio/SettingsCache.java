// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the file the fetched settings are cached in
// (target), in the reporter's files folder.
package settingsio;

import java.io.File;

import storage.CrashStore;

public class SettingsCache {
    public final File target;

    public SettingsCache(CrashStore fileStore) {
        this.target = new File(fileStore.rootDir != null ? fileStore.rootDir : fileStore.filesDir, "com.crashlytics.settings.json");
    }
}
