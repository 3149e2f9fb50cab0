/*
 * Base for ad loaders. It captures the application context, channel and format. It also reads two
 * config flags once at construction, and both are false when no IConfigService exists. requestAd
 * either skips the ad server step, reporting that to the listener on the main thread, or delegates
 * to IPrebidService with getUrl as the identifier. Subclasses supply getUrl, which is also used in
 * logging and events.
 */
package org.tellevo.ads.core.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import org.tellevo.ads.common.bean.AdsChannel;
import org.tellevo.ads.common.bean.AdsEvent;
import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.module.ModuleManager;
import org.tellevo.ads.common.service.IConfigService;
import org.tellevo.ads.common.service.IEventService;
import org.tellevo.ads.common.service.IPrebidService;
import org.tellevo.ads.common.service.IRequestService;
import org.tellevo.ads.common.task.TaskManager;

/**
 * 广告加载器
 */
public abstract class AbstractAdsLoader {

    private final Context appContext;

    private final AdsChannel channel;

    private final AdsFormat format;

    protected final boolean shouldRequestAdServer;

    private final boolean adMuted;
    private final IEventService eventService;

    public AbstractAdsLoader(Context context,
                             AdsChannel adsChannel,
                             AdsFormat adsFormat) {
        this.appContext = context.getApplicationContext();
        this.channel = adsChannel;
        this.format = adsFormat;
        IConfigService configService = ModuleManager.getInstance().getService(IConfigService.class);
        // Both flags are fixed for this loader's lifetime. Later config changes are not seen.
        this.shouldRequestAdServer = configService != null && configService.shouldRequestAdServer();
        this.adMuted = configService != null && configService.isAdMuted();
        this.eventService = ModuleManager.getInstance().getService(IEventService.class);
    }

    public abstract String getUrl();

    @NonNull
    public final AdsChannel getAdsChannel() {
        return channel;
    }

    @NonNull
    public final AdsFormat getAdsFormat() {
        return format;
    }

    @NonNull
    public final Context getAppContext() {
        return appContext;
    }

    public final boolean isAdMuted() {
        return adMuted;
    }

    public final void requestAd(int width,
                                int height,
                                Map extra,
                                final IRequestService.RequestListener listener) {
        IPrebidService prebidService = ModuleManager.getInstance().getService(IPrebidService.class);
        // A skip is reported through onFailed, posted to the main thread. In this branch the
        // listener never runs inside requestAd itself.
        if (prebidService == null || !shouldRequestAdServer) {
            logMessage("skipping request ad server");
            runOnMainThread(() -> notifyRequestSkipped(listener));
        } else {
            logMessage("start request ad server...");
            // In-stream loaders report no request event here.
            if (getAdsFormat() != AdsFormat.IN_STREAM) {
                // The event is tagged RTB whatever this loader's own channel is, and getUrl fills
                // the ad unit slot.
                reportEvent(AdsEvent.buildAdChannelRequestEvent(AdsChannel.RTB, getAdsFormat(), getUrl()));
            }
            prebidService.prebid(getUrl(), getAdsFormat(), width, height, extra, listener);
        }
    }

    /**
     * This assumes a non-null listener. A null one would throw on the main thread.
     */
    private static void notifyRequestSkipped(IRequestService.RequestListener listener) {
        listener.onFailed("skipping request ad server");
    }

    public void logMessage(String message) {
        // Both branches log getUrl. Only the label differs, because for in-stream the value is a
        // URL rather than an ad unit id.
        if (getAdsFormat() == AdsFormat.IN_STREAM) {
            AdsLog.iTag("AdsLoader", "Ad(format=%s, url=%s) %s", getAdsFormat(), getUrl(), message);
        } else {
            AdsLog.iTag("AdsLoader", "Ad(format=%s, adUnitId=%s) %s", getAdsFormat(), getUrl(), message);
        }
    }

    public void runOnMainThread(Runnable command) {
        TaskManager.getInstance().runMainThread(command);
    }

    public void reportEvent(AdsEvent event) {
        if (eventService != null) {
            eventService.addEvent(event);
        }
    }
}
