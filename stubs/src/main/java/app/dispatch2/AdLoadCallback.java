package app.dispatch2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FilenameFilter;

import kotlin.Lazy;

/** Stand-in for a Firebase Crashlytics internal class (renamed package; crash reporting is not rebuilt): only the
 * members the project calls: the report controller's stores; nothing is recorded or sent. */
public class AdLoadCallback {
    /** The files that hold unsent reports. */
    public static final FilenameFilter cleanupFilter = (dir, name) -> false;

    public Lazy<?> fileStore;
    public Lazy<?> cacheDir;
    public final TaskCompletionSource<Object> done = new TaskCompletionSource<>();
    public final Content content = new Content();
    public final Workers workers = new Workers();

    /** Records a message: crash reporting is not rebuilt, so nothing is kept. */
    public static void process(AdLoadCallback controller, String message) {
    }

    public static class Content {
        public final Object token = new TaskCompletionSource<Object>();
    }

    public static class Workers {
        public Object executor;
    }
}
