/*
 * Coroutine body that, when run, builds a SwitchAction with selector 4 and passes it with the host
 * activity to RequestGuard.run, then completes with Unit. It has the same shape as ActivityCallJob
 * apart from the selector value. create builds a fresh instance with the same host for each
 * continuation, and invoke runs that instance at once.
 */
package app.nativead;

import app.dispatch.SwitchAction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import dordano.autheuak.sinnar.catearat.SeninlesActivity;

import app.lifecycle.coroutines.RequestGuard;

import kotlinx.coroutines.CoroutineScope;
public final class ScheduleCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeninlesActivity $host;

    public ScheduleCallbackJob(SeninlesActivity seninlesActivity, Continuation continuation) {
        super(2, continuation);
        this.$host = seninlesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleCallbackJob(this.$host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScheduleCallbackJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, so no action is built in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        // The selector value is the only thing that differs from ActivityCallJob's body, which
        // passes 5.
        SwitchAction Action = new SwitchAction(4);
        RequestGuard.run(this.$host, Action);
        return Unit.INSTANCE;
    }
}
