/*
 * Continuation for PopupScheduler.awaitDelay. On resumption it records the result, sets the sign
 * bit of flags, and calls awaitDelay again with itself so the work continues from its saved state.
 */
package app.launch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {
    public int flags;
    public Object result;

    public ResultContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return PopupScheduler.awaitDelay(this);
    }
}
