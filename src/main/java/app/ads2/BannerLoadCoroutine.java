/*
 * Runs one suspending step that loads a TradPlus banner inside a LoadScope and then waits in
 * awaitClose on that scope. The class is a two-state machine driven by label: state 0 builds and
 * configures the banner and starts the load, and state 1 is the resume point after awaitClose.
 * Load results reach the caller through BannerLoadListener, which receives the scope, the banner,
 * the timeout and the onLoaded target.
 */
package app.ads2;

import android.content.Context;

import com.tradplus.ads.open.banner.TPBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.scope.LoadScope;
import app.coroutines.scope.Timing;
import StringDecoder.StringDecoder;

import ads.session.AdSession2;
import app.ads.AdConfig2;

public final class BannerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver of the coroutine, set by create and read as a LoadScope in invokeSuspend.
     */
    public Object scope;
    /**
     * Resume point: 0 before the first run, 1 once the coroutine has suspended in awaitClose.
     */
    public int label;
    public final Context context;
    public final AdSession2 adSource;
    public final long timeoutMillis;
    public final TemplateBannerLoader onLoaded;
    public final AdConfig2 adInfo;

    public BannerLoadCoroutine(Context context, AdSession2 adSource, long timeoutMillis, TemplateBannerLoader onLoaded, AdConfig2 adInfo, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.adSource = adSource;
        this.timeoutMillis = timeoutMillis;
        this.onLoaded = onLoaded;
        this.adInfo = adInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerLoadCoroutine anr;
        anr = new BannerLoadCoroutine(this.context, this.adSource, this.timeoutMillis, this.onLoaded, this.adInfo, continuation);
        anr.scope = obj;
        return anr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for this receiver and runs its first step with Unit as the
        // initial result.
        return ((BannerLoadCoroutine) create((LoadScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Any label other than 0 or 1 cannot occur in this machine, so it throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[0]));
            }
            // Resumed from awaitClose: rethrows a failure result, otherwise finishes with Unit.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            LoadScope scope = (LoadScope) this.scope;
            TPBanner banner = new TPBanner(context);
            // Auto-show is turned off and auto-destroy is disabled, so display and disposal of the
            // banner are left to the code that holds it.
            banner.closeAutoShow();
            banner.setAutoDestroy(false);
            // The listener is attached before loadAd so that no load callback can fire before it
            // is in place.
            banner.setAdListener(new BannerLoadListener(scope, adSource, banner, timeoutMillis, onLoaded, adInfo));
            banner.loadAd(adSource.adUnitId);
            // The label is set before the suspending call so that a later resume enters the label
            // 1 branch.
            this.label = 1;
            // Suspends until the delay completes
            if (kotlinx.coroutines.channels.ProduceKt.awaitClose(scope, Timing.DELAY_MILLIS, this) == suspended) {
                // Returning COROUTINE_SUSPENDED tells the caller that the coroutine has suspended,
                // not finished.
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
