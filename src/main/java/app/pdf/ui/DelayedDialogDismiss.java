/*
 * This coroutine body waits for exportedSize through CoroutineLauncher.delay, then closes the
 * MisgionaActivity's loading dialog. It then asks AdManager to load an interstitial ad, passing an
 * ActionDispatcher with code 7 that carries $message and the activity. label holds progress: 0
 * before the delay and 1 once the delay has started, so a resumed run goes straight to the
 * dismissal. create copies the captured values into a new instance bound to the given
 * continuation, and invoke runs that copy from the start.
 */
package app.pdf.ui;

import androidx.fragment.app.DialogFragment;
import app.ads.AdConfig2;
import app.ads.AdManager;
import app.dispatch.ActionDispatcher;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import lazy.LazyValue;

import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.MisgionaActivity;

import StringDecoder.StringDecoder;

public final class DelayedDialogDismiss extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final long exportedSize;
    public final MisgionaActivity activity;
    public final String $message;

    public DelayedDialogDismiss(long j, MisgionaActivity misgionaActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.exportedSize = j;
        this.activity = misgionaActivity;
        this.$message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MisgionaActivity activity = this.activity;
        String message = this.$message;
        return new DelayedDialogDismiss(exportedSize, activity, message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedDialogDismiss) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // This is reached only when the body is resumed with a label it never sets itself.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // label is set before delay is called, so if delay suspends, the resumed invokeSuspend
            // takes the label 1 branch and does not delay again.
            this.label = 1;
            if (CoroutineLauncher.delay(exportedSize, this) == coroutine_suspended) {
                // Returning the suspended marker tells the caller the work goes on later; the
                // dialog is not touched yet.
                return coroutine_suspended;
            }
        }
        int companionMarker = MisgionaActivity.companionMarker;
        MisgionaActivity activity = this.activity;
        DialogFragment loadingDialog = activity.getDialog();
        if (loadingDialog != null) {
            // dismissAllowingStateLoss lets the dismissal go through even after the activity has
            // saved its instance state, where a plain dismiss would throw.
            loadingDialog.dismissAllowingStateLoss();
        }
        // The reference is cleared whether or not a dialog was there, so the activity holds no
        // dismissed fragment.
        activity.setDialog(null);
        LazyValue adManager = AdManager.lazyInstance;
        AdManager.loadAdWithActivity(activity, AdConfig2.INTERSTITIAL, new ActionDispatcher(7, $message, activity));
        return Unit.INSTANCE;
    }
}
