/*
 * Maps an integer id to one teardown routine for the ad object held in a session's payload, and
 * runs it when invoked as a Kotlin Function0. Listeners in this package build it with id 2 for
 * native ads and id 4 for banners. They register it through RequestGuard.observeLifecycle wrapped
 * in a DisposableAction. Ids 0, 2 and 4 destroy the payload whenever it is non-null, while the
 * other ids first check the session's stage or loaded state and then reset the session. Every
 * branch returns Unit.INSTANCE.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.nativead.TPNative;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdDestroyAction implements Function0 {
   /**
    * Chooses the branch in invoke; any value other than 0 to 4 falls through to the AdView branch.
    */
   public final int actionId;
   public final ads.session.AdSession2 adRequest;

   public AdDestroyAction(ads.session.AdSession2 adRequest, int actionId) {
      this.actionId = actionId;
      this.adRequest = adRequest;
   }

   @Override
   public final Object invoke() {
      // The id selects which kind of ad is destroyed and how.
      switch (this.actionId) {
         case 0: {
            TPInterstitial interstitial = (TPInterstitial) this.adRequest.payload;
            if (interstitial != null) {
               interstitial.onDestroy();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            ads.session.AdSession2 request = this.adRequest;
            // Only a session at stage 3 is torn down, and NativeAdEventListener sets stage 3 on
            // impression, so a native ad that was never shown keeps its session; once the stage
            // matches, the session is reset even when the payload is null.
            if (request.stage == 3) {
               TPNative nativeAd = (TPNative) request.payload;
               if (nativeAd != null) {
                  ads.revenue.report.AdRevenueReporter.reportClose(request);
                  nativeAd.onDestroy();
               }
               request.reset();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            TPNative nativeAd = (TPNative) this.adRequest.payload;
            if (nativeAd != null) {
               nativeAd.onDestroy();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            ads.session.AdSession2 request = this.adRequest;
            // A loaded banner is left alone; otherwise the banner is destroyed if present and the
            // session is reset.
            if (!request.isLoaded()) {
               TPBanner banner = (TPBanner) request.payload;
               if (banner != null) {
                  banner.onDestroy();
               }
               request.reset();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            TPBanner banner = (TPBanner) this.adRequest.payload;
            if (banner != null) {
               banner.onDestroy();
            }
            return Unit.INSTANCE;
         }
         // Any id outside 0 to 4 treats the payload as a Google AdView.
         default: {
            ads.session.AdSession2 request = this.adRequest;
            if (!request.isLoaded()) {
               // The view is detached from its parent before destroy, so no layout keeps holding a
               // destroyed view; a null payload or a parent that is not a ViewGroup skips the
               // removal.
               View adViewAsView = (AdView) request.payload;
               ViewGroup group = null;
               ViewParent parent;
               if (adViewAsView != null) {
                  parent = adViewAsView.getParent();
               } else {
                  parent = null;
               }
               if (parent instanceof ViewGroup) {
                  group = (ViewGroup) parent;
               }
               if (group != null) {
                  group.removeView((View) request.payload);
               }
               BaseAdView adView = (AdView) request.payload;
               if (adView != null) {
                  adView.destroy();
               }
               request.reset();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
