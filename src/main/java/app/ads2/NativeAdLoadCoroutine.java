/*
 * Coroutine body that loads one native ad for a given unit id and waits until the result scope is
 * closed. On first run it builds a TPNative and attaches a NativeAdLoadCallback2 holding the same
 * scope and all captured inputs. It then starts the load and suspends in awaitClose, so the
 * outcome reaches the caller through that callback rather than through the return value. Unlike
 * the interstitial and splash coroutines, the unit id and session are passed in rather than looked
 * up from a loader.
 */
package app.ads2;

import android.content.Context;

import com.tradplus.ads.open.nativead.TPNative;

import ads.session.AdSession2;
import app.ads.AdConfig2;
import channel.AdResultCallback;
import channel.AppDispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
public final class NativeAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Set only on instances made by create; the prototype leaves it null.
     */
    public Object callbackScope;
    public final Context context;
    public final String adUnitId;
    public final AdSession2 session;
    public final AdConfig2 adConfig;
    public final long timeoutMs;
    public final NativeLoader nativeLoader;

    public NativeAdLoadCoroutine(Context context, String adUnitId, AdSession2 adSession2, AdConfig2 adConfig2, long timeoutMs, NativeLoader nativeLoader, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.adUnitId = adUnitId;
        this.session = adSession2;
        this.adConfig = adConfig2;
        this.timeoutMs = timeoutMs;
        this.nativeLoader = nativeLoader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NativeAdLoadCoroutine nativeAdLoadCoroutine = new NativeAdLoadCoroutine(this.context, this.adUnitId, this.session, this.adConfig, this.timeoutMs, this.nativeLoader, continuation);
        nativeAdLoadCoroutine.callbackScope = value;
        return nativeAdLoadCoroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // invoke starts from a fresh instance, so label begins at 0 for each run.
        return ((NativeAdLoadCoroutine) create((AdResultCallback) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                AdResultCallback closedScope = (AdResultCallback) this.callbackScope;
                TPNative tpNative = new TPNative(this.context, this.adUnitId);
                // The listener is attached before loadAd so no callback from the load is missed.
                tpNative.setAdListener(new NativeAdLoadCallback2(this.adUnitId, this.session, this.adConfig, tpNative, this.timeoutMs, closedScope, this.nativeLoader));
                tpNative.loadAd();
                this.label = 1;
                // Suspends until the scope is closed; the listener's finish call is made on this
                // same scope object.
                if (kotlinx.coroutines.channels.ProduceKt.awaitClose(closedScope, AppDispatchers.io, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure such as cancellation is rethrown; otherwise the body just
                // returns Unit.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.StringDecoder.decode(new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
