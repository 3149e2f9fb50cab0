/*
 * Implements a suspend lambda directly: create makes a fresh task bound to the scope, invoke runs
 * it, and invokeSuspend is a two-state machine that calls loadAllPages with this task as
 * continuation, returning its result at once or when resumed.
 */
package app.pdf.viewmodel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Keeps the files of the list that MuPDF can open, newest first (PdfLoadAllPages.loadAllPages). */
public final class ConvertItemsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final PdfViewModel presenter;
    public Object scope;
    public int label;

    public ConvertItemsTask(List items, PdfViewModel presenter, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConvertItemsTask task = new ConvertItemsTask(items, presenter, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConvertItemsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            // A failed result handed in at start is rethrown before any work.
            ResultKt.throwOnFailure(result);
            // Set before the call, so a resume after suspension takes the second branch.
            label = 1;
            // The list, or COROUTINE_SUSPENDED: the rest comes back through invokeSuspend.
            return PdfLoadAllPagesKt.loadAllPages((CoroutineScope) scope, items, presenter, this);
        }
        if (label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failure from loadAllPages arrives here as a failed result and is rethrown.
        ResultKt.throwOnFailure(result);
        return result;
    }
}
