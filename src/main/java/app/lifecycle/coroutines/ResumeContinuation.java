/*
 * Carries the state of SuspendValueHolder.awaitValue across a suspension: the saved holder, the
 * result it resumes with and the state label.
 */
package app.lifecycle.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public SuspendValueHolder owner;
    public int state;
    public final SuspendValueHolder outer;

    public ResumeContinuation(SuspendValueHolder outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells awaitValue to reuse this object instead of wrapping it in
        // another continuation.
        this.state |= 0x80000000;
        return this.outer.awaitValue(this);
    }
}
