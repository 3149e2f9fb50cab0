/*
 * Turns the outcome of one TPBanner load into a new AdSession2, hands it to the callback channel
 * through vUUw3 and then closes the channel. Both paths copy the ad unit id, scene and ad type
 * from the requesting session and keep the load start time. Success stores the banner and its
 * TPAdInfo. Failure stores no ad, only the SceneInfo built by the host's wrapError. Each method
 * sends one session before closing.
 */
package app.ads2;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;

import wvWvW.vUUwv_2;

import wvw3W.UWUWv_2;

public final class BannerLoadListener extends BannerAdListener {
   public final vUUwv_2 callback;
   public final ads.session.AdSession2 adRequest;
   public final TPBanner banner;
   /**
    * Copied unchanged into the result session on both the success and the failure path.
    */
   public final long startTime;
   public final TemplateBannerLoader host;
   public final app.ads.AdConfig2 adConfig;

   public BannerLoadListener(vUUwv_2 callback, ads.session.AdSession2 adRequest, TPBanner banner, long startTime, TemplateBannerLoader host, app.ads.AdConfig2 adConfig) {
      super();
      this.callback = callback;
      this.adRequest = adRequest;
      this.banner = banner;
      this.startTime = startTime;
      this.host = host;
      this.adConfig = adConfig;
   }

   @Override
   public final void onAdLoadFailed(TPAdError error) {
      super.onAdLoadFailed(error);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      TemplateBannerLoader host = this.host;
      host.defaultSource.name();
      String hostUnitId = host.config.name();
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

      // The failed result carries no ad object, and the error survives only as this SceneInfo.
      ads.session.SceneInfo errorInfo = host.wrapError(error);
      ads.session.AdSession2 result = new ads.session.AdSession2(request.adUnitId, request.scene, request.adType, null, null, errorInfo, this.startTime, null, null, 523960);
      wvWvW.vWWvU_2 channel = (wvWvW.vWWvU_2) this.callback;
      channel.vUUw3(result);
      // close follows vUUw3, so the session is handed over before the channel is closed.
      channel.close(null);
   }

   @Override
   public final void onAdLoaded(TPAdInfo info) {
      super.onAdLoaded(info);
      ads.session.AdSession2 request = this.adRequest;
      TPBanner banner = this.banner;
      long startTime = this.startTime;
      String adUnitId = request.adUnitId;
      ads.session.SceneId scene = request.scene;
      app.ads.AdType adType = request.adType;
      // The loaded banner and its info go into a fresh session built from the request's fields;
      // the request object itself is only read.
      ads.session.AdSession2 result = new ads.session.AdSession2(adUnitId, scene, adType, null, banner, null, startTime, info, null, 521944);
      wvWvW.vWWvU_2 channel = (wvWvW.vWWvU_2) this.callback;
      channel.vUUw3(result);
      channel.close(null);
   }
}
