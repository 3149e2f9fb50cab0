/*
 * Turns the result of one TPInterstitial load into a new AdSession2, sends it on the callback
 * channel and then closes the channel. Failure builds a session with no ad, holding the SceneInfo
 * from the loader's buildErrorInfo. Success stores the interstitial and its TPAdInfo. Both paths
 * copy the unit id and scene from the request and keep the start time.
 */
package app.ads2;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.TPInterstitial;

import wvWvW.vUUwv_2;

import wvw3W.UWUWv_2;

public final class InterstitialLoadHandler implements com.tradplus.ads.open.interstitial.InterstitialAdListener {
   public final vUUwv_2 callback;
   public final ads.session.AdSession2 adRequest;
   public final app.ads.AdConfig2 adConfig;
   public final TPInterstitial interstitial;
   /**
    * Copied into the result session on both paths.
    */
   public final long startTime;
   public final InterstitialLoader requestContext;

   public InterstitialLoadHandler(vUUwv_2 callback, ads.session.AdSession2 adRequest, app.ads.AdConfig2 adConfig, TPInterstitial interstitial, long startTime, InterstitialLoader requestContext) {
      this.callback = callback;
      this.adRequest = adRequest;
      this.adConfig = adConfig;
      this.interstitial = interstitial;
      this.startTime = startTime;
      this.requestContext = requestContext;
   }

   /**
    * This class implements an interface, so there is no superclass callback to run first, unlike
    * in the banner listeners.
    */
   @Override
   public final void onAdFailed(TPAdError error) {
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      InterstitialLoader loader = this.requestContext;
      loader.defaultSource.name();
      String loaderUnitId = loader.config.name();
      ads.session.AdSession2 request = this.adRequest;
      app.ads.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.adUnitId;
      if (error != null) {
         error.getErrorCode();
      }

      if (error != null) {
         error.getErrorMsg();
      }

      UWUWv_2 renderer = request.renderer;
      if (renderer != null) {
         renderer.hashCode();
      }

      // The failure has the same shape as in BannerLoadListener, but the error info comes from
      // InterstitialLoader.buildErrorInfo.
      ads.session.SceneInfo errorInfo = loader.buildErrorInfo(error);
      ads.session.AdSession2 result = new ads.session.AdSession2(request.adUnitId, request.scene, request.adType, null, null, errorInfo, this.startTime, null, null, 523960);
      wvWvW.vWWvU_2 channel = (wvWvW.vWWvU_2) this.callback;
      channel.vUUw3(result);
      channel.close(null);
   }

   @Override
   public final void onAdLoaded(TPAdInfo info) {
      ads.session.AdSession2 request = this.adRequest;
      // The ad type is taken from the config here, while the failure path takes it from the
      // request, so the two results can differ in type when config and request disagree.
      app.ads.AdType type = this.adConfig.type;
      TPInterstitial interstitial = this.interstitial;
      long startTime = this.startTime;
      String adUnitId = request.adUnitId;
      ads.session.SceneId scene = request.scene;
      ads.session.AdSession2 result = new ads.session.AdSession2(adUnitId, scene, type, null, interstitial, null, startTime, info, null, 521944);
      wvWvW.vWWvU_2 channel = (wvWvW.vWWvU_2) this.callback;
      channel.vUUw3(result);
      channel.close(null);
   }
}
