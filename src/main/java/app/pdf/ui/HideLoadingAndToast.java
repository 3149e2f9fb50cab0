/*
 * This coroutine body has no suspension point: it closes OpaqubrieActivity's dialog and shows the
 * methectiv string as a toast, leaving the activity open. Each invoke builds a new instance around
 * the same activity through create and runs it to the end in one call.
 */
package app.pdf.ui;

import app.di.EditorUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.OpaqubrieActivity;

public final class HideLoadingAndToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OpaqubrieActivity $activity;

    public HideLoadingAndToast(OpaqubrieActivity opaqubrieActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = opaqubrieActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoadingAndToast(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideLoadingAndToast) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume result is a failure it is rethrown here, so neither the dismissal nor the
        // toast happens.
        kotlin.ResultKt.throwOnFailure(obj);
        int companionMarker = OpaqubrieActivity.DEFAULT_CODE;
        OpaqubrieActivity activity = this.$activity;
        activity.dismissDialog();
        // The toast is asked for only if dismissDialog returns normally.
        EditorUtils.showToastFromResource(com.reader.reapdf.edi.R.string.methectiv, activity);
        return Unit.INSTANCE;
    }
}
