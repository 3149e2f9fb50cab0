/*
 * Adapts an app-open ad from the Brinerix SDK to the TradPlus splash adapter contract.
 * loadCustomAd reads the placement and name, starts the SDK through BrinerixInitManager, and only
 * on init success does requestAd load a BeesAppOpenAd, reporting the outcome to
 * mLoadAdapterListener. The loaded ad is kept in mAppOpenAd, which showAd needs. showAd attaches a
 * listener that forwards impression, click, close and display failure to mShowListener. Load and
 * show failures go through loadFailed and showFailed, which fill a TPError with a code and message
 * before reporting it.
 */
package com.tradplus.ads.brinerix;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.brinerix.sdk.ads.BeesAppOpenAd;
import com.brinerix.sdk.callback.AppOpenAdLoadCallback;
import com.brinerix.sdk.listener.BrineRixListener;
import com.google.android.gms.measurement.internal.wWwvv_2;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.splash.TPSplashAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

import org.tellevo.ads.common.error.AdsError;

public class BrinerixSplash extends TPSplashAdapter {

    private BeesAppOpenAd mAppOpenAd;
    private String mAdUnitId;
    private String mName;
    private static final String TAG = "BrinerixSplash";


    /**
     * Returns at once when there is no load listener, because every result of loading is reported
     * through it; a null or empty adapterParams map is reported as a configuration error through
     * wWwvv_2.vUwww.
     */
    @Override
    public void loadCustomAd(final Context context, Map<String, Object> tpParams, Map<String, String> adapterParams) {

        if (mLoadAdapterListener == null) {
            return;
        }

        if (adapterParams != null && adapterParams.size() > 0) {
            mAdUnitId = adapterParams.get("placementId");
            mName = adapterParams.get("name");

            // The ad request waits for init to succeed; an init failure is reported as a load
            // failure carrying the SDK's code and message.
            BrinerixInitManager.getInstance().initSDK(context, tpParams, adapterParams, new TPInitMediation.InitCallback() {
                @Override
                public void onFailed(String code, String msg) {
                    loadFailed(new TPError("Third-party network SDK failed to init"), code, msg);
                }

                @Override
                public void onSuccess() {
                    requestAd();
                }
            });
        } else {
            if (mLoadAdapterListener != null) {
                wWwvv_2.vUwww("Native Network or Custom Event adapter was configured incorrectly.", mLoadAdapterListener);
            }
        }
    }


    private void requestAd() {

        // Takes the global context rather than the one passed to loadCustomAd, so a missing global
        // context fails the load even if the caller supplied one.
        Context context = GlobalTradPlus.getInstance().getContext();

        if (context == null) {
            loadFailed(new TPError("Context == null"), "", "Context == null");
            return;
        }

        BeesAppOpenAd.load(context, mAdUnitId, new AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(BeesAppOpenAd appOpenAd) {

                // A null ad in the success callback is treated as a load failure, so
                // loadAdapterLoaded is only reported with a real ad stored.
                if (appOpenAd == null) {
                    loadFailed(new TPError("Third-party network failed to provide an ad."), "", "appOpenAd == null");
                    return;
                }

                mAppOpenAd = appOpenAd;
                if (mLoadAdapterListener != null) {
                    // The ad is kept in mAppOpenAd for showAd and also handed to the base adapter
                    // before success is reported.
                    setNetworkObjectAd(appOpenAd);
                    mLoadAdapterListener.loadAdapterLoaded(null);
                }
            }

            @Override
            public void onAdLoadFailed(AdsError adError) {
                // Clearing the field makes a later showAd report failure instead of showing an
                // earlier ad.
                mAppOpenAd = null;
                if (adError != null) {
                    // The numeric code becomes a string by concatenation, for example 204 becomes
                    // "204".
                    loadFailed(new TPError("Third-party network failed to provide an ad."), adError.getErrorCode() + "", adError.getErrorMessage());
                } else {
                    loadFailed(new TPError("Third-party network failed to provide an ad."), "", "onAdLoadFailed");
                }
            }
        });
    }

    /**
     * The error is dropped without a report when either the error or the load listener is null.
     */
    private void loadFailed(TPError tpError, String code, String message) {
        if (tpError != null && mLoadAdapterListener != null) {
            tpError.setErrorCode(code);
            tpError.setErrorMessage(message);
            mLoadAdapterListener.loadAdapterLoadFailed(tpError);
        }
    }

    @Override
    public void clean() {
        // Detaching the listener stops SDK callbacks from reaching mShowListener after cleanup.
        if (mAppOpenAd != null) {
            mAppOpenAd.setAdListener(null);
            mAppOpenAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return mName;
    }

    @Override
    public String getNetworkVersion() {
        return "2.0.5";
    }

    /**
     * Readiness is decided by the base class timeout check alone; showAd separately handles a
     * missing ad.
     */
    @Override
    public boolean isReady() {
        return !isAdsTimeOut();
    }

    @Override
    public void showAd() {


        // The activity is checked before the ad, so a missing activity is the failure reported
        // when both are missing.
        Activity activity = GlobalTradPlus.getInstance().getActivity();
        if (activity == null) {
            showFailed(new TPError("Context is not Acvitiy context"), "", "activity == null");
            return;
        }

        if (mAppOpenAd == null) {
            showFailed(new TPError("Didn't find valid adv.Show Failed"), "", "mAppOpenAd == null");
            return;
        }

        // The listener is set just before show so callbacks for this display reach the current
        // mShowListener.
        mAppOpenAd.setAdListener(new BrineRixListener() {

            // Shown is reported on impression; onAdDisplayed is left empty so shown is reported
            // once.
            @Override
            public void onAdImpression() {
                if (mShowListener != null) {
                    mShowListener.onAdShown();
                }
            }

            @Override
            public void onAdDisplayed() {

            }

            @Override
            public void onAdClicked() {
                if (mShowListener != null) {
                    mShowListener.onAdClicked();
                }
            }

            @Override
            public void onAdHidden() {
                // Clearing the ad on close makes a second showAd report failure rather than reuse
                // this ad.
                mAppOpenAd = null;
                if (mShowListener != null) {
                    mShowListener.onAdClosed();
                }
            }

            @Override
            public void onAdDisplayFailed(@NonNull AdsError adError) {
                // Null is still handled, since the annotation is not enforced at runtime.
                if (adError == null) {
                    showFailed(new TPError("Didn't find valid adv.Show Failed"), "", "onAdDisplayFailed");
                } else {
                    showFailed(new TPError("Didn't find valid adv.Show Failed"), adError.getErrorCode() + "", adError.getErrorMessage());
                }
            }
        });
        mAppOpenAd.show(activity);
    }

    /**
     * Show failures are reported through onAdVideoError; the error is dropped when no show
     * listener is set.
     */
    private void showFailed(TPError tpError, String code, String message) {
        if (tpError != null && mShowListener != null) {
            tpError.setErrorCode(code);
            tpError.setErrorMessage(message);
            mShowListener.onAdVideoError(tpError);
        }
    }
}
