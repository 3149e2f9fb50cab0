/*
 * A cancellation handler for a lock waiter: when invoked, whatever the cause, it clears the lock's
 * owner and then gives the permit back.
 */
package app.concurrent.semaphore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs when a waiter that was handed the lock is cancelled: the lock is given back (owner cleared). */
public final class AdCallbackWrapper implements Function1<Object, Unit> {
    public final Semaphore state;
    public final SemaphoreContinuation waiter;
    public final int kind;

    public AdCallbackWrapper(Semaphore state, SemaphoreContinuation waiter, int kind) {
        this.state = state;
        this.waiter = waiter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object cause) {
        // The owner is cleared before release, so a waiter that release resumes never sees the old
        // owner still set.
        Semaphore.stateUpdater.set(state, null);
        state.release();
        return Unit.INSTANCE;
    }
}
