// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the process's uncaught-exception handler. The
// stand-in records nothing and hands every crash straight on to the handler that was there before.
package crashcore;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Object crashListener;
    public final Object settingsProvider;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Object nativeComponent;

    public CrashHandler(Object crashListener, Object settingsProvider, Thread.UncaughtExceptionHandler defaultHandler,
            Object nativeComponent) {
        this.crashListener = crashListener;
        this.settingsProvider = settingsProvider;
        this.defaultHandler = defaultHandler;
        this.nativeComponent = nativeComponent;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
