// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): the rest of the start-up, run once the
// reporter is set up ([ok]). The stand-in has nothing to send.
package analyticsbridge;

import java.util.concurrent.Callable;

public class StartupCall implements Callable<Object> {
    public final boolean ok;
    public final Object core;
    public final Object settings;

    public StartupCall(boolean ok, Object core, Object settings) {
        this.ok = ok;
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
