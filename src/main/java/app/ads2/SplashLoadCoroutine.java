/*
 * Coroutine body that loads one splash ad and waits until its result scope is closed. It looks up
 * the session entry for the ad source from the controller and creates a TPSplash for that entry's
 * ad unit. It then attaches a SplashLoadListener holding the same scope and starts the load. The
 * outcome travels through the listener and scope, and this method returns Unit once resumed.
 */
package app.ads2;

import android.content.Context;

import com.tradplus.ads.open.splash.TPSplash;

import ads.session.AdSession2;
import app.ads.AdConfig2;
import channel.AdResultCallback;
import channel.AppDispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
public final class SplashLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Scope passed as the first invoke argument and stored on the fresh copy made by create; it is
     * read only in the first step.
     */
    public Object callbackScope;
    public final BannerLoader splashController;
    public final AdConfig2 adSource;
    public final Context context;
    public final long timeoutMs;

    public SplashLoadCoroutine(BannerLoader splashController, AdConfig2 adSource, Context context, long timeoutMs, Continuation continuation) {
        super(2, continuation);
        this.splashController = splashController;
        this.adSource = adSource;
        this.context = context;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SplashLoadCoroutine splashLoadContinuation = new SplashLoadCoroutine(this.splashController, this.adSource, this.context, this.timeoutMs, continuation);
        splashLoadContinuation.callbackScope = value;
        return splashLoadContinuation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((SplashLoadCoroutine) create((AdResultCallback) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                AdResultCallback closedScope = (AdResultCallback) this.callbackScope;
                AdSession2 entry = this.splashController.getEntry(this.adSource);
                TPSplash tpSplash = new TPSplash(this.context, entry.adUnitId);
                // The listener is set before loading so callbacks from the load are received; it
                // shares the scope this coroutine waits on.
                tpSplash.setAdListener(new SplashLoadListener(entry, tpSplash, this.timeoutMs, closedScope, this.splashController));
                tpSplash.loadAd(null);
                // label is advanced before suspending so the resume enters case 1 instead of
                // starting a second load.
                this.label = 1;
                if (kotlinx.coroutines.channels.ProduceKt.awaitClose(closedScope, AppDispatchers.io, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // A failure on resume, such as cancellation, is rethrown instead of returning
                // normally.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
