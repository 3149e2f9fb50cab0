/*
 * Coroutine body that, each time it runs, builds a SwitchAction with selector 5 and passes it to
 * RequestGuard.run together with the host activity, then completes with Unit. create makes a fresh
 * instance holding the same host for each continuation, and invoke creates one and runs it at
 * once.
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
public final class ActivityCallJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeninlesActivity $host;

    public ActivityCallJob(SeninlesActivity $host, Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.$host = $host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActivityCallJob(this.$host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityCallJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value handed back carries a failure, before any action is built.
        kotlin.ResultKt.throwOnFailure(obj);
        SwitchAction Action = new SwitchAction(5);
        RequestGuard.run(this.$host, Action);
        return Unit.INSTANCE;
    }
}
