/*
 * Coroutine body that shows the string resource penraz as a toast through EditorUtils, using the
 * context it was built with, and completes without suspending.
 */
package app.handlers2;

import app.di.EditorUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import android.content.Context;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
public final class ShowToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ShowToastTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance that holds the same context.
        return new ShowToastTask(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately with Unit as its resume value.
        return ((ShowToastTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no toast is shown in that case.
        ResultKt.throwOnFailure(obj);
        EditorUtils.showToastFromResource(com.reader.reapdf.edi.R.string.penraz, this.context);
        return Unit.INSTANCE;
    }
}
