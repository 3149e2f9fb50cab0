/*
 * Wraps an action that runs at most once, either when disposed or when the consent callback
 * completes, and that can be cancelled beforehand.
 */
package app.lifecycle.coroutines;

import kotlin.jvm.functions.Function0;

public final class DisposableAction extends LifecycleOneShot implements callbacks.ConsentCallback {
    public Function0 action;

    public DisposableAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final void cancel() {
        // Cancelling leaves pending set, so a later dispose only clears the flag and runs nothing.
        this.action = null;
    }

    /** The consent flow is over: run the action. */
    @Override
    public final void onComplete() {
        dispose();
    }

    public final void dispose() {
        // The inherited pending flag starts true, which makes every call after the first do
        // nothing.
        if (this.pending) {
            this.pending = false;
            Function0 action2 = this.action;
            if (action2 != null) {
                action2.invoke();
            }
            this.action = null;
        }
    }
}
