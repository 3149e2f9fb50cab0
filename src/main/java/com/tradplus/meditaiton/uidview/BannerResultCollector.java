/*
 * Splash-ad listener bound to a SplashView. It turns SDK events into changes on that view and into
 * short Toasts. A close empties the view's adContainer. A load shows a Toast with the ad unit id,
 * sets the message and load button from loadState, and enables the show button. A load failure
 * resets the load button to loadState[0] and shows loadState[3] as the message. Zoom-out start and
 * end each raise a Toast. Click, impression and show failure make no visible change.
 */
package com.tradplus.meditaiton.uidview;

import android.widget.Toast;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.reader.reapdf.edi.R;

import java.util.Objects;

public final class BannerResultCollector extends SplashAdListener {
    public final SplashView splashView;

    public BannerResultCollector(SplashView splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onAdClosed(final TPAdInfo tpAdInfo) {
        final SplashView splashView = this.splashView;
        final String tag = splashView.TAG;
        JSON.toJSONString(tpAdInfo);
        // Every child of adContainer is removed, which clears the splash ad's views from the
        // screen once it closes.
        splashView.adContainer.removeAllViews();

    }

    @Override
    public final void onAdLoaded(final TPAdInfo tpAdInfo, final TPBaseAd tpBaseAd) {
        final SplashView splashView = this.splashView;
        final String tag = splashView.TAG;
        JSON.toJSONString(tpAdInfo);

        final String tag2 = splashView.TAG;

        // The view's mTPSplash is dereferenced here, so it must already exist when the load
        // callback arrives.
        Objects.toString(splashView.mTPSplash.getSplashAd());

        // Toast text is "Ad Loaded " followed by the unit id, for example "Ad Loaded s9".
        Toast.makeText(splashView.context, "Ad Loaded " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
        // Message first, then the load button label, then the show button is enabled. After this
        // the user can press show.
        SplashView.access$500(splashView, R.id.tv_message, splashView.loadState[2]);
        SplashView.access$700(splashView, splashView.mbtn_load, splashView.loadState[0]);
        splashView.mbtn_show.setEnabled(true);
    }

    @Override
    public final void onAdLoadFailed(final TPAdError tpAdError) {
        final SplashView splashView = this.splashView;
        SplashView.access$700(splashView, splashView.mbtn_load, splashView.loadState[0]);
        // On failure the show button is left alone. It stays disabled unless an earlier load
        // enabled it.
        SplashView.access$500(splashView, R.id.tv_message, splashView.loadState[3]);
    }

    @Override
    public final void onAdClicked(final TPAdInfo tpAdInfo) {
        final String tag = this.splashView.TAG;
        JSON.toJSONString(tpAdInfo);
    }

    @Override
    public final void onAdShowFailed(final TPAdInfo tpAdInfo, final TPAdError tpAdError) {
        final String tag = this.splashView.TAG;
        // A show failure reads the error's message and code but puts neither on screen. The
        // buttons also stay as they were.
        tpAdError.getErrorMsg();
        tpAdError.getErrorCode();
    }

    @Override
    public final void onAdImpression(TPAdInfo tpAdInfo) {
        final String tag = this.splashView.TAG;
        JSON.toJSONString(tpAdInfo);
    }

    @Override
    public final void onZoomOutStart(TPAdInfo tpAdInfo) {
        final SplashView splashView = this.splashView;
        final String tag = splashView.TAG;
        JSON.toJSONString(tpAdInfo);
        // The Toast reads "Ad ZoomOutStart " followed by the unit id. onZoomOutEnd below uses the
        // same pattern with "Ad ZoomOutEnd ".
        Toast.makeText(splashView.context, "Ad ZoomOutStart " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onZoomOutEnd(TPAdInfo tpAdInfo) {
        final SplashView splashView = this.splashView;
        final String tag = splashView.TAG;
        JSON.toJSONString(tpAdInfo);
        Toast.makeText(splashView.context, "Ad ZoomOutEnd " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
    }
}
