// Stand-in for ML Kit's recognizer options: the executor to run on and the name to log under.
package app.callbacks;

import java.util.concurrent.Executor;

public interface FragmentCallback {
    Executor getExecutor();

    String getLoggingName();
}
