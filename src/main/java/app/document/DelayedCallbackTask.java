/*
 * Coroutine body that suspends for delayMillis and then calls the ActionInvoker once, returning
 * Unit. invoke builds a fresh copy through create and runs invokeSuspend. There, label 0 starts
 * the delay and label 1 resumes after it.
 */
package app.document;

import app.adapter.ActionInvoker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import StringDecoder.StringDecoder;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
public final class DelayedCallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State of the machine: 0 before the delay and 1 once the delay has been requested; any other
     * value is rejected.
     */
    public int label;
    public final long delayMillis;
    public final ActionInvoker callback;

    public DelayedCallbackTask(long delayMillis, ActionInvoker callback, Continuation completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActionInvoker callback1 = this.callback;
        return new DelayedCallbackTask(this.delayMillis, callback1, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedCallbackTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Set before delaying, so a resumption after suspension takes the else branch instead
            // of delaying again.
            this.label = 1;
            // If delay completes without suspending, control falls straight through to the
            // callback.
            if (CoroutineLauncher.delay(this.delayMillis, this) == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            // A failed delay throws here, so the callback is skipped.
            kotlin.ResultKt.throwOnFailure(result);
        }
        this.callback.invoke();

        return Unit.INSTANCE;
    }
}
