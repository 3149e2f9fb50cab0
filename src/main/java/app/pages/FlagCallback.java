/*
 * Coroutine body that passes one stored boolean, boxed as a Boolean, to a PdfActionLambda. create
 * copies the callback and the flag but ignores the scope argument. invoke builds a fresh copy
 * through create and runs it once with no suspension point.
 */
package app.pages;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.PdfActionLambda;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class FlagCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfActionLambda callback;
    public final boolean states;

    public FlagCallback(PdfActionLambda callback, boolean enabled, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.states = enabled;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        return new FlagCallback(this.callback, this.states, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlagCallback) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        // The callback runs on whatever dispatcher the coroutine was launched with, because
        // nothing here switches context.
        callback.invoke(Boolean.valueOf(states));
        return Unit.INSTANCE;
    }
}
