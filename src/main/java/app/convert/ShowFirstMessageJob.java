/*
 * Shows one toast built from a string resource, using the context held by AdSettings; the job
 * takes no inputs and never suspends.
 */
package app.convert;

import kotlin.ResultKt;

import settings.AdSettings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.di.EditorUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowFirstMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public ShowFirstMessageJob(final int n, final Continuation completion) {
        super(n, completion);
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        // The receiver argument is ignored. Each create returns a new job with no state, with the
        // arity fixed at 2.
        return new ShowFirstMessageJob(2, completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ShowFirstMessageJob)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Both the resource and the context are fixed, so every run shows the same message.
        EditorUtils.showToastFromResource(com.reader.reapdf.edi.R.string.pineentl, AdSettings.getContext());
        return Unit.INSTANCE;
    }
}
