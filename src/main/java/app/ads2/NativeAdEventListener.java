package app.ads2;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.nativead.NativeAdListener;

import java.lang.ref.WeakReference;

public final class NativeAdEventListener extends NativeAdListener {
   public final AdPresenter presenter;
   public final AdResultModels.AdSession2 adRequest;
   public final AdapterTypes.AdConfig2 adConfig;
   public final WeakReference lifecycleRef;
   public final app.lifecycle.coroutines.SuspendValueHolder callback;

   public NativeAdEventListener(AdPresenter presenter, AdResultModels.AdSession2 adRequest, AdapterTypes.AdConfig2 adConfig, WeakReference lifecycleRef, app.lifecycle.coroutines.SuspendValueHolder callback) {
      this.presenter = presenter;
      this.adRequest = adRequest;
      this.adConfig = adConfig;
      this.lifecycleRef = lifecycleRef;
      this.callback = callback;
      super();
   }

   @Override
   public final void onAdClicked(TPAdInfo info) {
      super.onAdClicked(info);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      adloader.BaseAdLoader loader = this.presenter;
      loader.adType.name();
      String loaderUnitId = loader.config.adUnitId;
      AdResultModels.AdSession2 request = this.adRequest;
      AdapterTypes.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.type.adUnitId;
      AdLoggerHolder.AdRevenueReporter.reportClick(request);
   }

   @Override
   public final void onAdClosed(TPAdInfo info) {
      super.onAdClosed(info);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      adloader.BaseAdLoader loader = this.presenter;
      loader.adType.name();
      String loaderUnitId = loader.config.adUnitId;
      AdResultModels.AdSession2 request = this.adRequest;
      AdapterTypes.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.type.adUnitId;
      AdLoggerHolder.AdRevenueReporter.reportClose(request);
      request.reset();
   }

   @Override
   public final void onAdImpression(TPAdInfo info) {
      super.onAdImpression(info);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      AdPresenter presenter = this.presenter;
      presenter.adType.name();
      String presenterUnitId = presenter.config.adUnitId;
      AdResultModels.AdSession2 request = this.adRequest;
      AdapterTypes.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.type.adUnitId;
      AdLoggerHolder.AdRevenueReporter.reportImpression(request);
      presenter.onImpression(request, info);
      request.stage = 3;
      androidx.lifecycle.UW3Ww_2 lifecycleOwner = (androidx.lifecycle.UW3Ww_2) this.lifecycleRef.get();
      if (lifecycleOwner != null) {
         app.lifecycle.coroutines.RequestGuard.observeLifecycle(lifecycleOwner, new app.lifecycle.coroutines.DisposableAction(new AdDestroyAction(request, 2)));
      }

      app.lifecycle.coroutines.SuspendValueHolder callback = this.callback;
      if (callback != null) {
         callback.dispatch(Boolean.TRUE);
      }

   }

   @Override
   public final void onAdShowFailed(TPAdError error, TPAdInfo info) {
      super.onAdShowFailed(error, info);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      adloader.BaseAdLoader loader = this.presenter;
      loader.adType.name();
      String loaderUnitId = loader.config.adUnitId;
      AdResultModels.AdSession2 request = this.adRequest;
      AdapterTypes.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.type.adUnitId;
      AdLoggerHolder.AdRevenueReporter.reportShowFailed(request);
      request.reset();
      app.lifecycle.coroutines.SuspendValueHolder callback = this.callback;
      if (callback != null) {
         callback.dispatch(Boolean.FALSE);
      }

   }
}
