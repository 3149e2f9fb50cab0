// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): a job of the crash controller (kind 1:
// open a session). The stand-in keeps no sessions.
package crashcore;

import java.util.concurrent.Callable;

public class ControllerTask implements Callable<Object> {
    public final int kind;
    public final Object controller;
    public final Object argument;

    public ControllerTask(int kind, Object controller, Object argument) {
        this.kind = kind;
        this.controller = controller;
        this.argument = argument;
    }

    @Override
    public Object call() {
        return null;
    }
}
