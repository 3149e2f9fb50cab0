/*
 * Syncs the media store for a DocumentsViewModel and then logs its metrics, in one coroutine step
 * that never suspends. Any Throwable from either call is caught, wrapped as a Result failure and
 * printed as a stack trace. The coroutine therefore always completes with Unit and never passes
 * the error on. The scope given to create is kept in result and read back when the body runs.
 */
package app.dispatch;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.Logger;
import result.Logger2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class LoadPagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the object passed to create, which invokeSuspend casts back to the CoroutineScope.
     */
    public Object result;
    public final DocumentsViewModel viewModel;
    public final Context context;

    public LoadPagesCoroutine(DocumentsViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final LoadPagesCoroutine continuation1 = new LoadPagesCoroutine(this.viewModel, this.context, continuation);
        continuation1.result = obj;
        return continuation1;
    }

    @Override
    public final Object invoke(Object kclass, Object object) {
        return ((LoadPagesCoroutine)create((CoroutineScope) kclass, (Continuation) object)).invokeSuspend(Unit.INSTANCE);

    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // A failed resume value is rethrown before the sync starts.
        kotlin.ResultKt.throwOnFailure(obj);
        DocumentsViewModel documentsViewModel = this.viewModel;
        Context context = this.context;
        Object failureOf;
        try {
            Logger logger = Logger2.logger;
            // A new empty list is passed on every run. logMetrics runs only if the sync returns
            // without throwing.
            DocumentsViewModel.syncMediaStore(documentsViewModel, context, new ArrayList());
            DocumentsViewModel.logMetrics(documentsViewModel);
            failureOf = Unit.INSTANCE;
        } catch (Throwable th) {
            Logger logger2 = Logger2.logger;
            failureOf = kotlin.ResultKt.createFailure(th);
        }
        // exceptionOf gives the Throwable only for a failure and null for Unit, so a successful
        // run prints nothing.
        Throwable th2 = Logger2.exceptionOf(failureOf);
        if (th2 != null) {
            th2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
