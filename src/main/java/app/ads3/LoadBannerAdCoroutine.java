/*
 * Builds and loads an anchored adaptive banner AdView for one session, then suspends. On the first
 * run it picks a width in dp and sets size, centring and ad unit id. It attaches an
 * AdViewLoadListener that wraps an AdCallbackWrapper tied to the scope, starts the ad request, and
 * suspends in vvwwW with a ValueFactory. On resume it only checks the result for failure. step
 * moves from 0 to 1 exactly once; any other value throws.
 */
package app.ads3;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.session.AdSession2;
import app.clicks.ValueFactory;
import StringDecoder.StringDecoder;
import app.lifecycle.coroutines.IntPool;
import app.lifecycle.coroutines.WorkerPool;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lazy.LazyValue;

import wvWvW.vUUwv_2;

public final class LoadBannerAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public int step;
    public final BannerAdLoader loader;
    public final Context context;
    public final AdSession2 event;
    /**
     * Not read in this class; it is passed unchanged to AdViewLoadListener.
     */
    public final long delayMillis;

    public LoadBannerAdCoroutine(BannerAdLoader loader, Context context, AdSession2 event, long delayMillis, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.context = context;
        this.event = event;
        this.delayMillis = delayMillis;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation continuation) {
        AdSession2 event = this.event;
        long delayMillis = this.delayMillis;
        LoadBannerAdCoroutine copy = new LoadBannerAdCoroutine(loader, context, event, delayMillis, continuation);
        copy.result = result;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is the vUUwv_2 scope; create stores it in result, and the first run
        // reads it back from there.
        return ((LoadBannerAdCoroutine)create((vUUwv_2)o, (kotlin.coroutines.Continuation)o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            kotlin.ResultKt.throwOnFailure(o);
        } else {
            kotlin.ResultKt.throwOnFailure(o);
            vUUwv_2 scope = (vUUwv_2) this.result;
            int initialState = BannerAdLoader.INITIAL_STATE;
            BannerAdLoader loader = this.loader;
            loader.getClass();
            AdSession2 event = this.event;
            // A positive retries value is used directly as the banner width in dp. Zero or a
            // negative value falls back to the screen width below.
            int retries = event.retries;
            Integer retriesOrNull = retries;
            if (retries <= 0) {
                retriesOrNull = null;
            }
            int widthDp;
            if (retriesOrNull != null) {
                widthDp = retriesOrNull;
            } else {
                // fall back to the screen width in dp
                LazyValue intPoolCache = IntPool.cache;
                LazyValue workerPoolCache = WorkerPool.cache;
                Point point = new Point();
                ((WindowManager) WorkerPool.cache.getValue()).getDefaultDisplay().getSize(point);
                // Converts pixels to dp and rounds to the nearest whole number. For example, 1080
                // px at density 2.75 gives 392.7, plus 0.5 is 393.2, which truncates to 393 dp.
                widthDp = (int) (point.x / ((DisplayMetrics) IntPool.cache.getValue()).density + 0.5F);
            }
            Context context = this.context;
            AdView view = new AdView(context);
            view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp));
            // -2 is WRAP_CONTENT for both dimensions, and gravity 17 is Gravity.CENTER (16
            // vertical plus 1 horizontal), so the banner sits centred in its FrameLayout parent.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = 17;
            view.setLayoutParams(params);
            view.setAdUnitId(event.adUnitId);
            // With branch 0 the wrapper passes the session to the scope host and then closes that
            // host.
            AdCallbackWrapper callback = new AdCallbackWrapper(scope, 0);
            view.setAdListener(new AdViewLoadListener(callback, event, view, delayMillis, loader));
            view.loadAd(new AdRequest.Builder().build());
            ValueFactory factory = new ValueFactory(16);
            // step is set before the suspending call, so a later resumption enters the step-1
            // branch instead of loading a second ad.
            this.step = 1;
            if (com.facebook.applinks.vvwvv_2.vvwwW(scope, factory, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
