/*
 * Saved state for a suspended NotificationHelper.trimActiveNotifications call. On resumption it
 * records the result, sets the sign bit of flags and re-enters trimActiveNotifications with
 * itself, whose holder field stands in for the null arguments.
 */
package app.launch;

import app.lifecycle.coroutines.SuspendValueHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public SuspendValueHolder holder;
    public int flags;

    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return NotificationHelper.trimActiveNotifications(null, null, this);
    }
}
