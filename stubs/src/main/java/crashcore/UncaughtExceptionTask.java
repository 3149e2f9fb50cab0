// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): records one uncaught exception on the
// crash controller's worker. The stand-in records nothing.
package crashcore;

import java.util.concurrent.Callable;

public class UncaughtExceptionTask implements Callable<Object> {
    public final Object controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final Object settingsProvider;

    public UncaughtExceptionTask(Object controller, long timestamp, Throwable throwable, Thread thread,
            Object settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object call() {
        return null;
    }
}
