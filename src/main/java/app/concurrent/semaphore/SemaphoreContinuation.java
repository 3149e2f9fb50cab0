/*
 * Wraps a CancellableCont as a semaphore waiter. Context, activity, resumeWith, cancellation
 * handlers and completeResume are all passed straight to the wrapped continuation. The two resume
 * paths also clear the owning Semaphore's state field through stateUpdater. Each passes an
 * AdCallbackWrapper with code 0 for dispatch or 1 for a try-resume.
 */
package app.concurrent.semaphore;

import app.dispatch2.Symbol;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.concurrent.internal.ButtonClickListener;

import app.coroutines.cancellable.CancellableCont;
import app.coroutines.cancellable.ResumeTarget;
import app.coroutines.cancellable.SuspendWaiter;

public final class SemaphoreContinuation implements SuspendWaiter, ResumeTarget {
    public final CancellableCont continuation;
    public final Semaphore state;

    public SemaphoreContinuation(Semaphore state, CancellableCont continuation) {
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.continuation.context;
        return coroutineContext;
    }

    @Override
    public boolean isActive() {
        final boolean r2;
        r2 = this.continuation.isActive();
        return r2;
    }

    @Override
    public void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }

    @Override
    public void dispatchResume(Function1 resumeModeCancellableAttempt, Object resumeMode) {
        // resumeMode must be Unit; any other value throws ClassCastException.
        Unit unit = (Unit) resumeMode;
        final Semaphore s = this.state;
        // Dispatch always succeeds, so the state is cleared unconditionally before resuming.
        Semaphore.stateUpdater.set(s, null);
        this.continuation.dispatchResume(new AdCallbackWrapper(s, this, 0), unit);
    }

    @Override
    public Symbol tryResume(Function1 resumeModeCancellableAttempt, Object resumeMode) {
        Unit unit = (Unit) resumeMode;
        Symbol completed;
        final Semaphore s = this.state;
        completed = this.continuation.tryResume(new AdCallbackWrapper(s, this, 1), unit);
        // A null token means the resume did not take place, so the state is cleared only when a
        // token comes back.
        if (completed != null) {
            Semaphore.stateUpdater.set(s, null);
        }
        return completed;
    }

    @Override
    public void invokeOnCancellation(ButtonClickListener cancelHandler, int resumeMode) {
        this.continuation.invokeOnCancellation(cancelHandler, resumeMode);
    }

    @Override
    public void completeResume(Object token) {
        this.continuation.completeResume(token);
    }
}
