/*
 * Base for express integrity tasks that turns bind failures into error codes before failing: -2
 * when the manager reports the service unavailable, otherwise -9. Every other exception passes
 * through unchanged.
 */
package app.integrity;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.playcore.ServiceBindException;
import app.playcore.ServiceTask;

public abstract class ExpressTaskBase extends ServiceTask {
    public final IntegrityService manager;

    public ExpressTaskBase(IntegrityService manager, TaskCompletionSource completerArg) {
        super(completerArg);
        this.manager = manager;
    }

    @Override
    public final void fail(Exception exc) {
        if (!(exc instanceof ServiceBindException)) {
            super.fail(exc);
        } else if (IntegrityService.isServiceUnavailable(manager)) {
            super.fail(new ActionListener(-2, exc, 1));
        } else {
            super.fail(new ActionListener(-9, exc, 1));
        }
    }
}
