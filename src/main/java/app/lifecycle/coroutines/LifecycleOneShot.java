/*
 * Base for one-shot actions: it has a pending flag that starts true, a cancel hook for subclasses,
 * and a way to bind to a lifecycle owner.
 */
package app.lifecycle.coroutines;

import androidx.lifecycle.LifecycleOwner;
public abstract class LifecycleOneShot {
    public boolean pending = true;

    public abstract void cancel();

    public final void bind(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        // A null owner is ignored; any other owner gets a DisposableAction wrapping this object,
        // passed to RequestGuard.observeLifecycle.
        RequestGuard.observeLifecycle(owner, new DisposableAction(new SwitchFunction0(this, 0)));
    }

    /** The name the ad routers call bind by. */
    public final void attach(LifecycleOwner owner) {
        bind(owner);
    }
}
