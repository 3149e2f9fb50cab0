/*
 * Handles display events for one native ad: clicks and closes are reported, and closes and show
 * failures also reset the session. An impression reports, records revenue and sets the session's
 * stage to 3, the stage AdDestroyAction id 1 checks for. It also registers AdDestroyAction id 2
 * against the weakly held lifecycle owner, so the native ad is destroyed with that lifecycle. The
 * callback may be null, so true on impression and false on show failure are dispatched only when a
 * callback was given.
 */
package app.ads2;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.nativead.NativeAdListener;

import java.lang.ref.WeakReference;

public final class NativeAdEventListener extends NativeAdListener {
   public final NativeLoader presenter;
   public final ads.session.AdSession2 adRequest;
   public final app.ads.AdConfig2 adConfig;
   /**
    * Held weakly so the listener does not keep the lifecycle owner alive.
    */
   public final WeakReference lifecycleRef;
   public final app.lifecycle.coroutines.SuspendValueHolder callback;

   public NativeAdEventListener(NativeLoader presenter, ads.session.AdSession2 adRequest, app.ads.AdConfig2 adConfig, WeakReference lifecycleRef, app.lifecycle.coroutines.SuspendValueHolder callback) {
      super();
      this.presenter = presenter;
      this.adRequest = adRequest;
      this.adConfig = adConfig;
      this.lifecycleRef = lifecycleRef;
      this.callback = callback;
   }

   @Override
   public final void onAdClicked(TPAdInfo info) {
      super.onAdClicked(info);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      NativeLoader loader = this.presenter;
      loader.defaultSource.name();
      String loaderUnitId = loader.config.name();
      ads.session.AdSession2 request = this.adRequest;
      app.ads.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.adUnitId;
      ads.revenue.report.AdRevenueReporter.reportClick(request);
   }

   @Override
   public final void onAdClosed(TPAdInfo info) {
      super.onAdClosed(info);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      NativeLoader loader = this.presenter;
      loader.defaultSource.name();
      String loaderUnitId = loader.config.name();
      ads.session.AdSession2 request = this.adRequest;
      app.ads.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.adUnitId;
      ads.revenue.report.AdRevenueReporter.reportClose(request);
      // Reset follows the close report, so the report is made before the session is cleared.
      request.reset();
   }

   @Override
   public final void onAdImpression(TPAdInfo info) {
      super.onAdImpression(info);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      NativeLoader presenter = this.presenter;
      presenter.defaultSource.name();
      String presenterUnitId = presenter.config.name();
      ads.session.AdSession2 request = this.adRequest;
      app.ads.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.adUnitId;
      // reportImpression and trackRevenue both run before the stage changes, so they see the
      // session as it was before being marked shown.
      ads.revenue.report.AdRevenueReporter.reportImpression(request);
      presenter.trackRevenue(request, info);
      // Stage 3 marks the session as shown; AdDestroyAction id 1 destroys and resets only sessions
      // at this stage.
      request.stage = 3;
      androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.lifecycleRef.get();
      // If the owner has been collected, no destroy action is registered.
      if (lifecycleOwner != null) {
         app.lifecycle.coroutines.RequestGuard.observeLifecycle(lifecycleOwner, new app.lifecycle.coroutines.DisposableAction(new AdDestroyAction(request, 2)));
      }

      app.lifecycle.coroutines.SuspendValueHolder callback = this.callback;
      // Unlike in the banner listener, a null callback is allowed here, and the dispatch is simply
      // skipped.
      if (callback != null) {
         callback.dispatch(Boolean.TRUE);
      }

   }

   @Override
   public final void onAdShowFailed(TPAdError error, TPAdInfo info) {
      super.onAdShowFailed(error, info);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      NativeLoader loader = this.presenter;
      loader.defaultSource.name();
      String loaderUnitId = loader.config.name();
      ads.session.AdSession2 request = this.adRequest;
      app.ads.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.adUnitId;
      ads.revenue.report.AdRevenueReporter.reportShowFailed(request);
      // The session is cleared after the failure report and before false is dispatched.
      request.reset();
      app.lifecycle.coroutines.SuspendValueHolder callback = this.callback;
      if (callback != null) {
         callback.dispatch(Boolean.FALSE);
      }

   }
}
