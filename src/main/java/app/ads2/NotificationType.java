/*
 * Handles interstitial ad events for one placement and ad session. An impression reports the view
 * and records revenue, and a click reports the click only. A close reports the close, resets the
 * session and prepares the next ad for the activity. After an impression or a close, a decoded
 * string is passed to the status callback.
 */
package app.ads2;

import androidx.activity.ComponentActivity;

import com.tradplus.ads.base.bean.TPAdInfo;

import ads.display.ResourceLoader;
import ads.revenue.report.AdRevenueReporter;
import ads.session.AdSession2;
import app.ads.AdConfig2;
import StringDecoder.StringDecoder;

public final class NotificationType implements com.tradplus.ads.open.interstitial.InterstitialAdListener {
    public final AdConfig2 adInfoHolder;
    public final AdSession2 adSource;
    public final ComponentActivity activity;
    public final InterstitialLoader placement;
    public final LoadStatusHandler callback;

    public NotificationType(InterstitialLoader placement, AdSession2 adSource, AdConfig2 adInfoHolder, LoadStatusHandler callback, ComponentActivity activity) {
        this.placement = placement;
        this.adSource = adSource;
        this.adInfoHolder = adInfoHolder;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdImpression(TPAdInfo info) {
        StringDecoder.decode(new byte[]{});
        placement.config.name();
        String sourceLabel = placement.defaultSource.getLabel();
        adInfoHolder.name();
        String infoLabel = adInfoHolder.awaitedMap.label;
        // The impression is reported before revenue is recorded for the same session and ad info.
        AdRevenueReporter.reportImpression(adSource);
        placement.recordRevenue(adSource, info);

        String text = StringDecoder.decode(new byte[0]);
        callback.invoke(text);
    }

    @Override
    public void onAdClicked(TPAdInfo info) {
        StringDecoder.decode(new byte[]{});
        placement.config.name();
        String sourceLabel = placement.defaultSource.getLabel();
        adInfoHolder.name();
        String infoLabel = adInfoHolder.awaitedMap.label;
        AdRevenueReporter.reportClick(adSource);
    }

    @Override
    public void onAdClosed(TPAdInfo info) {
        StringDecoder.decode(new byte[]{});
        placement.config.name();
        String sourceLabel = placement.defaultSource.getLabel();
        adInfoHolder.name();
        String infoLabel = adInfoHolder.awaitedMap.label;
        AdRevenueReporter.reportClose(adSource);
        // The session is reset before ResourceLoader.prepare runs, so the next ad starts from a
        // cleared session.
        adSource.reset();
        ResourceLoader.prepare(activity, adInfoHolder);

        // The callback is invoked last, after reporting, the reset and preparation have finished.
        String text = StringDecoder.decode(new byte[]{});
        callback.invoke(text);
    }
}
