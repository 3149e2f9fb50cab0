// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): a job run on the reporter's worker
// (kind 1: whether the last run crashed, which the stand-in never knows of).
package crashcore;

import java.util.concurrent.Callable;

public class CoreCall implements Callable<Object> {
    public final Object core;
    public final int kind;

    public CoreCall(Object core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return Boolean.FALSE;
    }
}
