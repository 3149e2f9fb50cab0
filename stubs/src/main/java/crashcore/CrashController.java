// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): records crashes through its worker. The
// stand-in records none: its jobs do nothing.
package crashcore;

import java.util.concurrent.ExecutorService;

public class CrashController {
    public final Object context;
    public final BackgroundWorker worker;
    public final Object nativeProxy;
    public Thread.UncaughtExceptionHandler exceptionHandler;

    public CrashController(Object context, BackgroundWorker worker, Object idManager, Object dataCollection,
            Object fileStore, Object crashMarker, Object appData, Object sessionStore, Object logFiles,
            Object reportCoordinator, Object nativeProxy, Object analyticsBridge, Object sessionSubscriber) {
        this.context = context;
        this.worker = worker;
        this.nativeProxy = nativeProxy;
    }
}
