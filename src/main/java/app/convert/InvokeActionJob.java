/*
 * Wraps one callback call as a coroutine body: when run, it passes the stored FileRecord to the
 * stored ActivityCallback and finishes without suspending.
 */
package app.convert;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.files.FileRecord;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityCallback action;
    public final FileRecord event;

    public InvokeActionJob(final ActivityCallback action, final FileRecord event, final Continuation completion) {
        super(2, completion);
        this.action = action;
        this.event = event;
    }

    @Override
    public Continuation create(final Object o, final Continuation completion) {
        // create copies both captured values into the new instance, so every launch calls the same
        // action with the same record.
        return new InvokeActionJob(this.action, this.event, completion);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((InvokeActionJob)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Any exception from the callback is not caught here. It leaves invokeSuspend and reaches
        // the coroutine's completion.
        this.action.invoke(this.event);
        return Unit.INSTANCE;
    }
}
