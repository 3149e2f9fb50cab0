package app.lifecycle.coroutines;

import androidx.lifecycle.UW3Ww_2;

public abstract class LifecycleOneShot {
    public boolean pending = true;

    public abstract void cancel();

    public final void bind(UW3Ww_2 owner) {
        if (owner == null) {
            return;
        }
        RequestGuard.observeLifecycle(owner, new DisposableAction(new SwitchFunction0(this, 0)));
    }
}
