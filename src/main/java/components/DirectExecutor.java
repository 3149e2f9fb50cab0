/*
 * The single enum constant is the shared instance, so the class needs no factory.
 */
package components;

import java.util.concurrent.Executor;

/** An executor that runs each task at once on the calling thread. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        // The task runs synchronously, and any exception it throws reaches the caller of execute.
        command.run();
    }
}
