/*
 * Coroutine body that starts an interstitial load and then stays suspended until its result scope
 * is closed. It takes the session entry for the config from the loader and builds a TPInterstitial
 * for that entry's ad unit. It then attaches a load handler that holds the same scope, starts
 * loading and awaits close. The load outcome therefore reaches the caller through the handler and
 * scope, while this method itself returns Unit when it completes.
 */
package app.ads2;

import android.content.Context;

import com.tradplus.ads.open.interstitial.TPInterstitial;

import ads.session.AdSession2;
import app.ads.AdConfig2;
import channel.AdResultCallback;
import channel.AppDispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import listeners.AllAdLoadListener;
import kotlin.coroutines.Continuation;
public final class InterstitialLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Scope passed as the first invoke argument; it is stored only on the copy made by create and
     * is cast to AdResultCallback when the load starts.
     */
    public Object callbackScope;
    public final InterstitialLoader interstitialLoader;
    public final AdConfig2 adConfig;
    public final Context context;
    public final long timeoutMs;

    public InterstitialLoadCoroutine(InterstitialLoader interstitialLoader, AdConfig2 adConfig2, Context context, long timeoutMs, Continuation continuation) {
        super(2, continuation);
        this.interstitialLoader = interstitialLoader;
        this.adConfig = adConfig2;
        this.context = context;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        InterstitialLoadCoroutine interstitialLoadCoroutine = new InterstitialLoadCoroutine(this.interstitialLoader, this.adConfig, this.context, this.timeoutMs, continuation);
        // Storing the scope on the fresh instance lets each invocation of one prototype run with
        // its own scope while sharing the captured loader, config, context and timeout.
        interstitialLoadCoroutine.callbackScope = value;
        return interstitialLoadCoroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((InterstitialLoadCoroutine) create((AdResultCallback) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                AdResultCallback closedScope = (AdResultCallback) this.callbackScope;
                AdSession2 entry = this.interstitialLoader.getEntry(this.adConfig);
                TPInterstitial tpInterstitial = new TPInterstitial(this.context, entry.adUnitId);
                // Both listeners are attached before loadAd so callbacks fired by the load find
                // them in place; the handler holds the same scope this coroutine waits on.
                tpInterstitial.setAdListener(new InterstitialLoadHandler(closedScope, entry, this.adConfig, tpInterstitial, this.timeoutMs, this.interstitialLoader));
                tpInterstitial.setAllAdLoadListener(new AllAdLoadListener(15));
                tpInterstitial.loadAd();
                // label becomes 1 before awaitClose so a resume after the scope closes lands in
                // case 1 and just returns Unit rather than starting a second load.
                this.label = 1;
                if (kotlinx.coroutines.channels.ProduceKt.awaitClose(closedScope, AppDispatchers.io, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
