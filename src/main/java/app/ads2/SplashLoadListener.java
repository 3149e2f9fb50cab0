/*
 * Converts one TPSplash load outcome into a new AdSession2, sends it on the callback channel and
 * then closes the channel. Failure builds a session with no ad, holding the SceneInfo from
 * BannerLoader.buildErrorInfo. Success forces the type to SPLASH, stores the splash and its
 * TPAdInfo, and carries the request's config holder into the result. The other load listeners
 * leave that holder null.
 */
package app.ads2;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;

import wvWvW.vUUwv_2;

public final class SplashLoadListener extends SplashAdListener {
   public final ads.session.AdSession2 adRequest;
   public final TPSplash splash;
   public final long startTime;
   public final vUUwv_2 callback;
   public final BannerLoader loader;

   public SplashLoadListener(ads.session.AdSession2 adRequest, TPSplash splash, long startTime, vUUwv_2 callback, BannerLoader loader) {
      this.adRequest = adRequest;
      this.splash = splash;
      this.startTime = startTime;
      this.callback = callback;
      this.loader = loader;
   }

   @Override
   public final void onAdLoadFailed(TPAdError error) {
      ads.session.AdSession2 request = this.adRequest;
      // The failure path keeps the request's own adType, unlike success, which always uses SPLASH.
      ads.session.SceneInfo errorInfo = this.loader.buildErrorInfo(error);
      ads.session.AdSession2 result = new ads.session.AdSession2(request.adUnitId, request.scene, request.adType, null, null, errorInfo, this.startTime, null, null, 523960);
      wvWvW.vWWvU_2 channel = (wvWvW.vWWvU_2) this.callback;
      channel.vUUw3(result);
      channel.close(null);
   }

   @Override
   public final void onAdLoaded(TPAdInfo info, TPBaseAd ad) {
      ads.session.AdSession2 request = this.adRequest;
      // Fixed to SPLASH whatever adType the request had.
      app.ads.AdType type = app.ads.AdType.SPLASH;
      // Only this listener passes the request's config holder on to the result session, and a null
      // holder is passed on unchanged.
      app.lifecycle.coroutines.SuspendValueHolder holder = request.config;
      TPSplash splash = this.splash;
      long startTime = this.startTime;
      String adUnitId = request.adUnitId;
      ads.session.SceneId scene = request.scene;
      ads.session.AdSession2 result = new ads.session.AdSession2(adUnitId, scene, type, null, splash, null, startTime, info, holder, 489176);
      wvWvW.vWWvU_2 channel = (wvWvW.vWWvU_2) this.callback;
      channel.vUUw3(result);
      channel.close(null);
   }
}
