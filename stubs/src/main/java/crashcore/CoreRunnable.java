// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): finishes the reporter's start-up (kind 0).
// The stand-in has nothing to send.
package crashcore;

public class CoreRunnable implements Runnable {
    public final int kind;
    public final Object core;
    public final Object settings;

    public CoreRunnable(int kind, Object core, Object settings) {
        this.kind = kind;
        this.core = core;
        this.settings = settings;
    }

    @Override
    public void run() {
    }
}
