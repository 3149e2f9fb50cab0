/*
 * Single-step coroutine body that passes the view model's pdfCore to the captured PdfLambda and
 * completes with Unit. It has no suspension point, so it needs no label and finishes within its
 * first invokeSuspend call unless the lambda throws. create and invoke make a fresh instance
 * holding the same two captured values for each launch.
 */
package app.pdfview;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import app.restart.PdfLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class ResultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfLambda scope;
    public final DocumentViewModel state;

    public ResultSuspendLambda(PdfLambda pdfLambda, DocumentViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.scope = pdfLambda;
        this.state = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResultSuspendLambda(this.scope, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(obj);
        this.scope.invoke(this.state.pdfCore);
        return Unit.INSTANCE;
    }
}
