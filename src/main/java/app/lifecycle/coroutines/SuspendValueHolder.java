/*
 * Holds a one-shot callback that is either invoked with a value through dispatch or run as a
 * suspending setup step in awaitValue. Both paths clear the pending flag first, so whichever runs
 * first wins and later calls do nothing. cancel drops the callback but leaves the flag set.
 * awaitValue is a hand-written state machine: it keeps its label and the holder in a
 * ResumeContinuation, so it can pick up again after the setup step suspends.
 */
package app.lifecycle.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import app.launch.ChannelSetupAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendValueHolder extends LifecycleOneShot {
    /**
     * Set to 0 by the constructor that takes a callback and to 1 by the one without; cancel
     * behaves the same for both.
     */
    public final int mode;

    public Function1 callback;

    public Object awaitValue(Continuation continuation) {
        ResumeContinuation resumeContinuation;
        resolve: {
            if (continuation instanceof ResumeContinuation) {
                resumeContinuation = (ResumeContinuation) continuation;
                int state = resumeContinuation.state;
                // The sign bit marks a continuation that is being resumed
                if ((state & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the flag: for example, 0x80000001
                    // becomes 1, which leaves only the label to switch on.
                    resumeContinuation.state = state - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            resumeContinuation = new ResumeContinuation(this, continuation);
        }
        Object obj3 = resumeContinuation.result;
        Object obj4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (resumeContinuation.state) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj3);
                boolean pending2 = this.pending;
                // This test passes exactly when pending is true.
                if ((!pending2 ? null : Boolean.valueOf(pending2)) != null) {
                    this.pending = false;
                    ChannelSetupAction setupAction = (ChannelSetupAction) this.callback;
                    if (setupAction != null) {
                        // The holder is saved so that case 1 can clear its callback after the
                        // resume.
                        resumeContinuation.owner = this;
                        resumeContinuation.state = 1;
                        if (setupAction.invoke(resumeContinuation) == obj4) {
                            return obj4;
                        }
                    }
                    this.callback = null;
                }
                return Unit.INSTANCE;
            case 1:
                // Resumed after the setup step: a failure is rethrown before the callback is
                // cleared.
                SuspendValueHolder suspendValueHolder = resumeContinuation.owner;
                kotlin.ResultKt.throwOnFailure(obj3);
                suspendValueHolder.callback = null;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /** Hands [obj] on, as dispatch does (the name the ad routers call). */
    public final void onResult(Object obj) {
        dispatch(obj);
    }

    public final void dispatch(Object obj) {
        if (this.pending) {
            this.pending = false;
            Function1 function1 = this.callback;
            if (function1 != null) {
                function1.invoke(obj);
            }
            this.callback = null;
        }
    }

    public SuspendValueHolder(Function1 function1) {
        this.mode = 0;
        this.callback = function1;
    }

    @Override
    public final void cancel() {
        switch (this.mode) {
            case 0:
                this.callback = null;
                return;
            default:
                this.callback = null;
                return;
        }
    }

    /**
     * With no callback, dispatch and awaitValue only clear the pending flag.
     */
    public SuspendValueHolder() {
        this.mode = 1;
    }
}
