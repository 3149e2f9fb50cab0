/*
 * Routes ad lifecycle events from AdsAdapterListener to the owner object this instance was built
 * for, choosing the branch by the integer adType fixed at construction. Each event casts adOwner
 * to the class that type value expects, logs the event with the ad unit id and the receiver it
 * found, and forwards the event to that receiver only when it is non-null. Load outcomes go to the
 * owner's load callback, which is cleared right after it fires, so each registration hears about
 * one load. Display, click, impression and reward events go to the owner's show listener, which is
 * cleared only in onAdHidden.
 */
package events;

import com.brinerix.sdk.internal.zza;
import com.brinerix.sdk.internal.zzb;
import com.brinerix.sdk.internal.zzc;
import com.brinerix.sdk.internal.NativeAdLoaderImpl;
import com.brinerix.sdk.internal.zze;
import com.brinerix.sdk.internal.zzf;
import com.brinerix.sdk.listener.BrineRixListener;
import com.brinerix.sdk.listener.BeesRewardedListener;

import org.tellevo.ads.common.error.AdsError;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.core.listener.AdsAdapterListener;
import org.tellevo.ads.core.manager.nativead.BeesNativeAd;

/**
 * Each instance serves one owner. The three public final fields are set once in the constructor
 * and read by every callback, so a listener cannot be pointed at another owner after creation.
 */
public class ActionListener extends AdsAdapterListener {
    /**
     * Only passed to log calls in this class; no branch depends on its value.
     */
    public final String adUnitId;
    // 0 app open, 1 interstitial, 2 native, 3 rewarded, 4 rewarded interstitial
    public final int adType;
    /**
     * Its runtime class must match adType: zzb for 0, zzc for 1, NativeAdLoaderImpl for 2, zze for
     * 3 and zzf for 4. The methods cast it without an instanceof check, so a mismatch throws
     * ClassCastException.
     */
    public final Object adOwner;

    /**
     * Stores the arguments with no validation. A mismatch between adType and adOwner's class only
     * shows up when an event reaches a branch that casts the owner.
     */
    public ActionListener(int adType, Object adOwner, String adUnitId) {
        this.adType = adType;
        this.adOwner = adOwner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdLoadFailed(AdsError adsError) {
        // Java matches case labels by value, not by position, so the default placed before cases 2
        // and 0 still catches only values other than 0 to 3. For example, adType 4 has no label
        // here, lands in default and is cast to zzf.
        switch (adType){
            case 1:
                zzc interstitialAd = (zzc) adOwner;
                // The log is written before the null check, so a failure that arrives after the
                // callback was cleared still appears in the log with callback=null.
                AdsLog.dTag("BeesInterstitialAd", "Ad(adUnitId=%s, action=%s, error=%s, callback=%s)", this.adUnitId, "onAdLoadFailed", adsError, zzc.zza(interstitialAd));
                if (zzc.zza(interstitialAd) != null) {
                    // The getter is called again here rather than held in a local, so the clear
                    // call must stay after this call. Clearing first would make this getter return
                    // null, and the failure would never reach the callback.
                    zzc.zza(interstitialAd).onAdLoadFailed(adsError);
                    // Casting null to zza selects the overload that clears the load callback, not
                    // the show listener that the BrineRixListener overload clears.
                    zzc.zza(interstitialAd, (zza) null);
                }
                break;
            case 3:
                zze rewardedAd = (zze) adOwner;
                AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, action=%s, error=%s, callback=%s)", this.adUnitId, "onAdLoadFailed", adsError, zze.zza(rewardedAd));
                if (zze.zza(rewardedAd) != null) {
                    zze.zza(rewardedAd).onAdLoadFailed(adsError);
                    zze.zza(rewardedAd, (zza) null);
                }
                break;
            default:
                zzf rewardedInterstitialAd = (zzf) adOwner;
                AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, action=%s, error=%s, callback=%s)", this.adUnitId, "onAdLoadFailed", adsError, zzf.zza(rewardedInterstitialAd));
                if (zzf.zza(rewardedInterstitialAd) != null) {
                    zzf.zza(rewardedInterstitialAd).onAdLoadFailed(adsError);
                    zzf.zza(rewardedInterstitialAd, (zza) null);
                }
                break;
            case 2:
                // The native loader exposes named static accessors instead of zza overloads, but
                // the one-shot pattern is the same: log, forward if set, then clear.
                NativeAdLoaderImpl nativeAdLoader = (NativeAdLoaderImpl) adOwner;
                AdsLog.dTag("BeesNativeAdLoader", "Ad(adUnitId=%s, action=%s, error=%s, callback=%s)", this.adUnitId, "onAdLoadFailed", adsError, NativeAdLoaderImpl.getLoadCallback(nativeAdLoader));
                if (NativeAdLoaderImpl.getLoadCallback(nativeAdLoader) != null) {
                    NativeAdLoaderImpl.getLoadCallback(nativeAdLoader).onAdLoadFailed(adsError);
                    NativeAdLoaderImpl.assignLoadCallback(nativeAdLoader, null);
                }
                break;
            case 0:
                zzb appOpenAd = (zzb) adOwner;
                AdsLog.dTag("BeesAppOpenAd", "Ad(adUnitId=%s, action=%s, error=%s, callback=%s)", this.adUnitId, "onAdLoadFailed", adsError, zzb.zza(appOpenAd));
                if (zzb.zza(appOpenAd) != null) {
                    zzb.zza(appOpenAd).onAdLoadFailed(adsError);
                    zzb.zza(appOpenAd, (zza) null);
                }
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (adType){
            case 1:
                zzc interstitialAd = (zzc) adOwner;
                AdsLog.dTag("BeesInterstitialAd", "Ad(adUnitId=%s, action=%s, callback=%s)", adUnitId, "onAdLoaded", zzc.zza(interstitialAd));
                if (zzc.zza(interstitialAd) != null) {
                    // The callback receives adOwner itself as the loaded ad, and is then cleared
                    // through the zza-typed overload as in the failure path.
                    zzc.zza(interstitialAd).onAdLoaded(interstitialAd);
                    zzc.zza(interstitialAd, (zza) null);
                }
                break;
            case 3:
                zze rewardedAd = (zze) adOwner;
                AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, action=%s, callback=%s)", adUnitId, "onAdLoaded", zze.zza(rewardedAd));
                if (zze.zza(rewardedAd) != null) {
                    zze.zza(rewardedAd).onAdLoaded(rewardedAd);
                    zze.zza(rewardedAd, (zza) null);
                }
                break;
            default:
                zzf rewardedInterstitialAd = (zzf) adOwner;
                AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, action=%s, callback=%s)", adUnitId, "onAdLoaded", zzf.zza(rewardedInterstitialAd));
                if (zzf.zza(rewardedInterstitialAd) != null) {
                    zzf.zza(rewardedInterstitialAd).onAdLoaded(rewardedInterstitialAd);
                    zzf.zza(rewardedInterstitialAd, (zza) null);
                }
                break;
            case 2:
                NativeAdLoaderImpl nativeAdLoader = (NativeAdLoaderImpl) adOwner;
                // Unlike the other branches, nothing is logged and the ads manager is not queried
                // when no load callback is set.
                if (NativeAdLoaderImpl.getLoadCallback(nativeAdLoader) != null) {
                    // The native ad is read from the loader's ads manager at the moment the event
                    // arrives, because the event itself carries no ad.
                    BeesNativeAd ad2 = NativeAdLoaderImpl.getAdsManager(nativeAdLoader).getNativeAd();
                    if (ad2 != null) {
                        AdsLog.dTag("BeesNativeAdLoader", "Ad(adUnitId=%s, action=%s, callback=%s)", adUnitId, "onAdLoaded", NativeAdLoaderImpl.getLoadCallback(nativeAdLoader));
                        NativeAdLoaderImpl.getLoadCallback(nativeAdLoader).onAdLoaded(ad2);
                    } else {
                        // A loaded event with no native ad available is turned into a not-fill
                        // load failure. This way the callback always receives exactly one of its
                        // two calls and never a null ad.
                        AdsError loadFailedError = AdsError.createAdNotFillError();
                        AdsLog.dTag("BeesNativeAdLoader", "Ad(adUnitId=%s, action=%s, error=%s, callback=%s)", adUnitId, "onAdLoadFailed", loadFailedError, NativeAdLoaderImpl.getLoadCallback(nativeAdLoader));
                        NativeAdLoaderImpl.getLoadCallback(nativeAdLoader).onAdLoadFailed(loadFailedError);
                    }
                    // Cleared after either outcome, so the load callback is called exactly once
                    // per registration.
                    NativeAdLoaderImpl.assignLoadCallback(nativeAdLoader, null);
                }
                break;
            case 0:
                zzb appOpenAd = (zzb) adOwner;
                AdsLog.dTag("BeesAppOpenAd", "Ad(adUnitId=%s, action=%s, callback=%s)", adUnitId, "onAdLoaded", zzb.zza(appOpenAd));
                if (zzb.zza(appOpenAd) != null) {
                    zzb.zza(appOpenAd).onAdLoaded(appOpenAd);
                    zzb.zza(appOpenAd, (zza) null);
                }
                break;
        }
    }

    @Override
    public void onAdHidden() {
        // adType 2 has no case here, so a native owner is not told about hides. It and any other
        // unlisted value go to the superclass implementation.
        switch (adType){
            case 1:
                zzc interstitialAd = (zzc) adOwner;
                AdsLog.dTag("BeesInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdHidden", zzc.zzb(interstitialAd));
                if (zzc.zzb(interstitialAd) != null) {
                    zzc.zzb(interstitialAd).onAdHidden();
                    // Casting null to BrineRixListener selects the overload that clears the show
                    // listener and leaves the load callback as it is.
                    zzc.zza(interstitialAd, (BrineRixListener) null);
                }
                break;
            case 3:
                zze rewardedAd = (zze) adOwner;
                AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdHidden", zze.zzb(rewardedAd));
                if (zze.zzb(rewardedAd) != null) {
                    zze.zzb(rewardedAd).onAdHidden();
                    // Rewarded owners clear their show listener through the BeesRewardedListener
                    // overload, the counterpart of the BrineRixListener one used for types 1 and
                    // 0. The load callback is left untouched.
                    zze.zza(rewardedAd, (BeesRewardedListener) null);
                }
                break;
            case 4:
                zzf rewardedInterstitialAd = (zzf) adOwner;
                AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdHidden", zzf.zzb(rewardedInterstitialAd));
                if (zzf.zzb(rewardedInterstitialAd) != null) {
                    zzf.zzb(rewardedInterstitialAd).onAdHidden();
                    zzf.zza(rewardedInterstitialAd, (BeesRewardedListener) null);
                }
                break;
            case 0:
                zzb appOpenAd = (zzb) adOwner;
                AdsLog.dTag("BeesAppOpenAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdHidden", zzb.zzb(appOpenAd));
                if (zzb.zzb(appOpenAd) != null) {
                    zzb.zzb(appOpenAd).onAdHidden();
                    zzb.zza(appOpenAd, (BrineRixListener) null);
                }
                break;
            default:
                super.onAdHidden();
                break;
        }
    }

    @Override
    public final void onAdDisplayFailed(AdsError adsError) {
        // As in the load methods, adType 4 and any unlisted value take the default branch and are
        // handled as a zzf owner.
        switch (adType){
            case 1:
                zzc interstitialAd = (zzc) adOwner;
                AdsLog.dTag("BeesInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdDisplayFailed", zzc.zzb(interstitialAd));
                if (zzc.zzb(interstitialAd) != null) {
                    zzc.zzb(interstitialAd).onAdDisplayFailed(adsError);
                }
                break;
            case 3:
                zze rewardedAd = (zze) adOwner;
                AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdDisplayFailed", zze.zzb(rewardedAd));
                if (zze.zzb(rewardedAd) != null) {
                    zze.zzb(rewardedAd).onAdDisplayFailed(adsError);
                }
                break;
            default:
                zzf rewardedInterstitialAd = (zzf) adOwner;
                AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdDisplayFailed", zzf.zzb(rewardedInterstitialAd));
                if (zzf.zzb(rewardedInterstitialAd) != null) {
                    zzf.zzb(rewardedInterstitialAd).onAdDisplayFailed(adsError);
                }
                break;
            case 2:
                NativeAdLoaderImpl nativeAdLoader = (NativeAdLoaderImpl) adOwner;
                // The native branch reads the loader's ad listener, not its load callback, and is
                // the only branch in this method whose log includes the error.
                AdsLog.dTag("BeesNativeAdLoader", "Ad(adUnitId=%s, action=%s, error=%s, listener=%s)", this.adUnitId, "onAdDisplayFailed", adsError, NativeAdLoaderImpl.getAdListener(nativeAdLoader));
                if (NativeAdLoaderImpl.getAdListener(nativeAdLoader) != null) {
                    NativeAdLoaderImpl.getAdListener(nativeAdLoader).onAdDisplayFailed(adsError);
                }
                break;
            case 0:
                zzb appOpenAd = (zzb) adOwner;
                AdsLog.dTag("BeesAppOpenAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdDisplayFailed", zzb.zzb(appOpenAd));
                if (zzb.zzb(appOpenAd) != null) {
                    zzb.zzb(appOpenAd).onAdDisplayFailed(adsError);
                }
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (adType){
            case 1:
                zzc interstitialAd = (zzc) adOwner;
                AdsLog.dTag("BeesInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdClicked", zzc.zzb(interstitialAd));
                if (zzc.zzb(interstitialAd) != null) {
                    zzc.zzb(interstitialAd).onAdClicked();
                }
                break;
            case 3:
                zze rewardedAd = (zze) adOwner;
                AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdClicked", zze.zzb(rewardedAd));
                if (zze.zzb(rewardedAd) != null) {
                    zze.zzb(rewardedAd).onAdClicked();
                }
                break;
            default:
                zzf rewardedInterstitialAd = (zzf) adOwner;
                AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdClicked", zzf.zzb(rewardedInterstitialAd));
                if (zzf.zzb(rewardedInterstitialAd) != null) {
                    zzf.zzb(rewardedInterstitialAd).onAdClicked();
                }
                break;
            case 2:
                // Native clicks go to the loader's ad listener, the same receiver used for its
                // display failures and impressions.
                NativeAdLoaderImpl nativeAdLoader = (NativeAdLoaderImpl) adOwner;
                AdsLog.dTag("BeesNativeAdLoader", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdClicked", NativeAdLoaderImpl.getAdListener(nativeAdLoader));
                if (NativeAdLoaderImpl.getAdListener(nativeAdLoader) != null) {
                    NativeAdLoaderImpl.getAdListener(nativeAdLoader).onAdClicked();
                }
                break;
            case 0:
                zzb appOpenAd = (zzb) adOwner;
                AdsLog.dTag("BeesAppOpenAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdClicked", zzb.zzb(appOpenAd));
                if (zzb.zzb(appOpenAd) != null) {
                    zzb.zzb(appOpenAd).onAdClicked();
                }
                break;
        }
    }

    @Override
    public void onAdDisplayed() {
        switch (adType){
            case 1:
                zzc interstitialAd = (zzc) adOwner;
                AdsLog.dTag("BeesInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdDisplayed", zzc.zzb(interstitialAd));
                if (zzc.zzb(interstitialAd) != null) {
                    zzc.zzb(interstitialAd).onAdDisplayed();
                }
                break;
            case 3:
                zze rewardedAd = (zze) adOwner;
                AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdDisplayed", zze.zzb(rewardedAd));
                if (zze.zzb(rewardedAd) != null) {
                    zze.zzb(rewardedAd).onAdDisplayed();
                }
                break;
            case 4:
                zzf rewardedInterstitialAd = (zzf) adOwner;
                AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdDisplayed", zzf.zzb(rewardedInterstitialAd));
                if (zzf.zzb(rewardedInterstitialAd) != null) {
                    zzf.zzb(rewardedInterstitialAd).onAdDisplayed();
                }
                break;
            case 0:
                // App-open displays go to the listener read through zzb.zzb, the same one cleared
                // in onAdHidden's case 0.
                zzb appOpenAd = (zzb) adOwner;
                AdsLog.dTag("BeesAppOpenAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdDisplayed", zzb.zzb(appOpenAd));
                if (zzb.zzb(appOpenAd) != null) {
                    zzb.zzb(appOpenAd).onAdDisplayed();
                }
                break;
            default:
                super.onAdDisplayed();
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (adType){
            case 1:
                zzc interstitialAd = (zzc) adOwner;
                AdsLog.dTag("BeesInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdImpression", zzc.zzb(interstitialAd));
                if (zzc.zzb(interstitialAd) != null) {
                    zzc.zzb(interstitialAd).onAdImpression();
                }
                break;
            case 3:
                zze rewardedAd = (zze) adOwner;
                AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdImpression", zze.zzb(rewardedAd));
                if (zze.zzb(rewardedAd) != null) {
                    zze.zzb(rewardedAd).onAdImpression();
                }
                break;
            default:
                zzf rewardedInterstitialAd = (zzf) adOwner;
                AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdImpression", zzf.zzb(rewardedInterstitialAd));
                if (zzf.zzb(rewardedInterstitialAd) != null) {
                    zzf.zzb(rewardedInterstitialAd).onAdImpression();
                }
                break;
            case 2:
                NativeAdLoaderImpl nativeAdLoader = (NativeAdLoaderImpl) adOwner;
                AdsLog.dTag("BeesNativeAdLoader", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdDisplayed", NativeAdLoaderImpl.getAdListener(nativeAdLoader));
                if (NativeAdLoaderImpl.getAdListener(nativeAdLoader) != null) {
                    NativeAdLoaderImpl.getAdListener(nativeAdLoader).onAdImpression();
                }
                break;
            case 0:
                zzb appOpenAd = (zzb) adOwner;
                AdsLog.dTag("BeesAppOpenAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdImpression", zzb.zzb(appOpenAd));
                if (zzb.zzb(appOpenAd) != null) {
                    zzb.zzb(appOpenAd).onAdImpression();
                }
                break;
        }
    }

    @Override
    public void onAdUserRewarded() {
        switch (adType){
            case 3:
                zze rewardedAd = (zze) adOwner;
                AdsLog.dTag("BeesRewardedAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdUserRewarded", zze.zzb(rewardedAd));
                if (zze.zzb(rewardedAd) != null) {
                    // The listener is not cleared here, because clearing happens only in
                    // onAdHidden. A reward that arrives before the hide is forwarded, while one
                    // that arrives after it is only logged.
                    zze.zzb(rewardedAd).onAdUserRewarded();
                }
                break;
            case 4:
                zzf rewardedInterstitialAd = (zzf) adOwner;
                AdsLog.dTag("BeesRewardedInterstitialAd", "Ad(adUnitId=%s, action=%s, listener=%s)", this.adUnitId, "onAdUserRewarded", zzf.zzb(rewardedInterstitialAd));
                if (zzf.zzb(rewardedInterstitialAd) != null) {
                    zzf.zzb(rewardedInterstitialAd).onAdUserRewarded();
                }
                break;
            default:
                super.onAdUserRewarded();
                break;
        }
    }
}
