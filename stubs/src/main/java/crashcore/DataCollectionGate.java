// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): whether crash data may be collected.
// The stand-in never collects: neither the automatic nor the explicit grant ever arrives.
package crashcore;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DataCollectionGate {
    public final Object app;
    public final TaskCompletionSource<Object> automaticTask = new TaskCompletionSource<>();
    public final TaskCompletionSource<Object> explicitTask = new TaskCompletionSource<>();
    public final Object taskLock = new Object();

    public DataCollectionGate(Object app) {
        this.app = app;
    }

    public boolean checkEnabled() {
        return false;
    }
}
