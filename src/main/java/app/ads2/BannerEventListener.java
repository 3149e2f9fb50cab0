/*
 * Receives display events for one shown banner and turns them into revenue reports, session resets
 * and a Boolean result. On impression it runs a NativeAdActionLambda with code 4 inside the weakly
 * held owner's lifecycle and registers AdDestroyAction id 4 so the banner is destroyed with that
 * lifecycle. It then dispatches true to the callback. A show failure reports, resets and
 * dispatches false, while a close reports and resets without dispatching, and a click only
 * reports. If the owner has been collected, the lifecycle steps are skipped but the callback still
 * fires.
 */
package app.ads2;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class BannerEventListener extends BannerAdListener {
   public final TemplateBannerLoader owner;
   public final ads.session.AdSession2 adRequest;
   public final app.ads.AdConfig2 adConfig;
   /**
    * Held weakly so the listener does not keep the lifecycle owner alive; every use reads it again
    * and tolerates null.
    */
   public final WeakReference lifecycleRef;
   public final app.lifecycle.coroutines.SuspendValueHolder callback;

   public BannerEventListener(TemplateBannerLoader owner, ads.session.AdSession2 adRequest, app.ads.AdConfig2 adConfig, WeakReference lifecycleRef, app.lifecycle.coroutines.SuspendValueHolder callback) {
      this.owner = owner;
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
      TemplateBannerLoader loader = this.owner;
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
      TemplateBannerLoader loader = this.owner;
      loader.defaultSource.name();
      String loaderUnitId = loader.config.name();
      ads.session.AdSession2 request = this.adRequest;
      app.ads.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.adUnitId;
      ads.revenue.report.AdRevenueReporter.reportClose(request);
      // Reset comes after the close report, so the report is made before the session is cleared.
      request.reset();
   }

   @Override
   public final void onAdImpression(TPAdInfo info) {
      super.onAdImpression(info);
      Reference ref = this.lifecycleRef;
      androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) ref.get();
      ads.session.AdSession2 request = this.adRequest;
      if (lifecycleOwner != null) {
         app.lifecycle.coroutines.RequestGuard.runInLifecycle(lifecycleOwner, new app.nativead.NativeAdActionLambda(4, this.owner, request, this.adConfig, info));
      }

      // The reference is read a second time rather than reusing lifecycleOwner, so each lifecycle
      // step checks on its own whether the owner is still there.
      androidx.lifecycle.LifecycleOwner destroyOwner = (androidx.lifecycle.LifecycleOwner) ref.get();
      if (destroyOwner != null) {
         app.lifecycle.coroutines.RequestGuard.observeLifecycle(destroyOwner, new app.lifecycle.coroutines.DisposableAction(new AdDestroyAction(request, 4)));
      }

      // Sent whether or not the owner is still reachable, so a waiting caller always learns the
      // banner was shown.
      this.callback.dispatch(Boolean.TRUE);
   }

   @Override
   public final void onAdShowFailed(TPAdError error, TPAdInfo info) {
      super.onAdShowFailed(error, info);
      byte[] encoded = new byte[]{};
      StringDecoder.StringDecoder.decode(encoded);
      TemplateBannerLoader loader = this.owner;
      loader.defaultSource.name();
      String loaderUnitId = loader.config.name();
      ads.session.AdSession2 request = this.adRequest;
      app.ads.AdConfig2 config = this.adConfig;
      config.name();
      String configUnitId = config.adUnitId;
      ads.revenue.report.AdRevenueReporter.reportShowFailed(request);
      request.reset();
      // False tells the waiting caller the banner could not be shown; by this point the session
      // has already been reset.
      this.callback.dispatch(Boolean.FALSE);
   }
}
