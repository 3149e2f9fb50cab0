/*
 * The waiter side seen by a lock: a one-time resumption, with onCancellation typed as a Function1.
 */
package app.coroutines.cancellable;

import app.dispatch2.Symbol;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** A suspended coroutine waiting for a lock: it is resumed once, directly or claimed by tryResume first. */
public interface SuspendWaiter {
    CoroutineContext getContext();

    boolean isActive();

    void resumeWith(Object result);

    void dispatchResume(Function1 onCancellation, Object value);

    /**
     * A null token means another resumption won; only a non-null token goes on to completeResume.
     */
    Symbol tryResume(Function1 onCancellation, Object value);

    void completeResume(Object token);
}
