/*
 * Listener for one native ad load that turns the outcome into a new AdSession2 and hands it to the
 * result callback. Both outcomes follow the same order: build the session, pass it to onResult,
 * then call finish on that same callback object, which is the scope the loading coroutine awaits.
 */
package app.ads2;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;

import ads.session.AdSession2;
import ads.session.SceneId;
import ads.session.SceneInfo;
import app.ads.AdConfig2;
import app.ads.AdType;
import channel.AdCallback;
import channel.AdResultCallback;

public final class NativeAdLoadCallback2 extends NativeAdListener {
    public final String adUnitId;
    public final AdSession2 session;
    public final AdConfig2 adConfig;
    public final TPNative tpNative;
    public final long timeoutMs;
    public final AdResultCallback resultCallback;
    public final NativeLoader nativeLoader;

    public NativeAdLoadCallback2(String adUnitId, AdSession2 adSession2, AdConfig2 adConfig2, TPNative tpNative, long timeoutMs, AdResultCallback adResultCallback, NativeLoader nativeLoader) {
        this.adUnitId = adUnitId;
        this.session = adSession2;
        this.adConfig = adConfig2;
        this.tpNative = tpNative;
        this.timeoutMs = timeoutMs;
        this.resultCallback = adResultCallback;
        this.nativeLoader = nativeLoader;
    }

    @Override
    public final void onAdLoadFailed(TPAdError tpAdError) {
        AdSession2 session = this.session;
        SceneInfo sceneInfo = this.nativeLoader.wrapError(tpAdError);
        // The failed session copies unit id, scene and type from the original session and carries
        // the wrapped error as its scene info. It holds no ad object and no ad info.
        AdSession2 failed = new AdSession2(session.adUnitId, session.scene, session.adType, null, null, sceneInfo, this.timeoutMs, null, null, 523960);
        // The cast requires the scope to be an AdCallback; any other AdResultCallback would throw
        // ClassCastException here.
        AdCallback adCallback = (AdCallback) this.resultCallback;
        adCallback.onResult(failed);
        adCallback.finish(null);
    }

    @Override
    public final void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
        AdSession2 session = this.session;
        AdType adType = this.adConfig.type;
        SceneId sceneId = session.scene;
        // Unlike the failure path, the unit id comes from this listener's own field and the type
        // from the config rather than the session. The loaded TPNative and its ad info are stored
        // in the session.
        AdSession2 loaded = new AdSession2(this.adUnitId, sceneId, adType, null, this.tpNative, null, this.timeoutMs, tpAdInfo, null, 521944);
        AdCallback adCallback = (AdCallback) this.resultCallback;
        adCallback.onResult(loaded);
        adCallback.finish(null);
    }
}
