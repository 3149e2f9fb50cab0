/*
 * Advances PdfConverter's queue by one step. It releases the task the converter currently holds,
 * then takes the head of the pending list, if there is one, and passes it to openDocument. The
 * body never suspends, and each run opens at most one pending record.
 */
package app.convert;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.files.FileRecord;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DequeueJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public DequeueJob(final int n, final Continuation completion) {
        super(n, completion);
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        // The receiver argument is ignored. Every create builds a fresh, stateless job with arity
        // 2, which invoke then runs straight through.
        return new DequeueJob(2, completion);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DequeueJob)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final Object suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        final PdfConverter instance = PdfConverter.INSTANCE;
        final OpenTask currentTask = instance.getCurrentTask();
        // With no current task the release is skipped and the queue still advances.
        if (currentTask != null) {
            currentTask.release();
        }
        if (!((Collection)instance.pendingList()).isEmpty()) {
            // The head is read before it is removed, and removed before openDocument runs, so the
            // record is already out of the list while it is being opened.
            final FileRecord fileRecord = (FileRecord) instance.pendingList().get(0);
            instance.pendingList().remove(0);
            instance.openDocument(fileRecord);
        }
        return Unit.INSTANCE;
    }
}
