package app.ads2;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;

import wvWvW.vUUwv_2;

import wvw3W.UWUWv_2;

public final class BannerLoadListener extends BannerAdListener {
   public final vUUwv_2 callback;
   public final AdResultModels.AdSession2 adRequest;
   public final TPBanner banner;
   public final long startTime;
   public final AdLoaderHost host;
   public final AdapterTypes.AdConfig2 adConfig;

   public BannerLoadListener(vUUwv_2 callback, AdResultModels.AdSession2 adRequest, TPBanner banner, long startTime, AdLoaderHost host, AdapterTypes.AdConfig2 adConfig) {
      this.callback = callback;
      this.adRequest = adRequest;
      this.banner = banner;
      this.startTime = startTime;
      this.host = host;
      this.adConfig = adConfig;
      super();
   }

   @Override
   public final void onAdLoadFailed(TPAdError error) {
      super.onAdLoadFailed(error);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      AdLoaderHost host = this.host;
      host.adType.name();
      String hostUnitId = host.config.adUnitId;
      AdResultModels.AdSession2 request = this.adRequest;
      AdapterTypes.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.type.adUnitId;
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

      AdResultModels.ErrorInfo errorInfo = host.buildErrorInfo(error);
      AdResultModels.AdSession2 result = new AdResultModels.AdSession2(request.adUnitId, request.scene, request.adType, null, null, errorInfo, this.startTime, null, null, 523960);
      wvWvW.vWWvU_2 channel = (wvWvW.vWWvU_2) this.callback;
      channel.vUUw3(result);
      channel.w(null);
   }

   @Override
   public final void onAdLoaded(TPAdInfo info) {
      super.onAdLoaded(info);
      AdResultModels.AdSession2 request = this.adRequest;
      TPBanner banner = this.banner;
      long startTime = this.startTime;
      String adUnitId = request.adUnitId;
      AdResultModels.SceneId scene = request.scene;
      AdapterTypes.AdType adType = request.adType;
      AdResultModels.AdSession2 result = new AdResultModels.AdSession2(adUnitId, scene, adType, null, banner, null, startTime, info, null, 521944);
      wvWvW.vWWvU_2 channel = (wvWvW.vWWvU_2) this.callback;
      channel.vUUw3(result);
      channel.w(null);
   }
}
