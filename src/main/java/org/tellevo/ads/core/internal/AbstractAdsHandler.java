/*
 * Base class for per-channel ad handlers. It holds the ad unit id, the format, the application
 * context and an event service that may be absent. Subclasses supply loadAd and getChannel. Each
 * report method builds an AdsEvent tagged with this handler's channel, format and unit id, and
 * queues it on the event service. Load results go to one listener. dispatchOnMainThread posts the
 * task to the main thread, and the listener is read only when the posted code runs.
 */
package org.tellevo.ads.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import org.tellevo.ads.common.bean.AdsChannel;
import org.tellevo.ads.common.bean.AdsEvent;
import org.tellevo.ads.common.bean.AdsEventResponse;
import org.tellevo.ads.common.bean.AdsFormat;
import org.tellevo.ads.common.module.ModuleManager;
import org.tellevo.ads.common.service.IEventService;
import org.tellevo.ads.common.task.TaskManager;

/**
 * handle ads loading and display
 */
public abstract class AbstractAdsHandler {
    private final String adUnitId;
    private final AdsFormat format;
    private final Context appContext;
    @Nullable
    private final IEventService eventService;
    @Nullable
    private AdsLoadListener listener;

    public AbstractAdsHandler(Context context,
                              AdsFormat adsFormat,
                              String adUnitId) {
        // Only the application context is kept, so the handler never holds on to the Activity or
        // View context that was passed in.
        this.appContext = context.getApplicationContext();
        this.format = adsFormat;
        this.adUnitId = adUnitId;
        // The lookup happens once. If no IEventService is registered at construction, every report
        // method below does nothing for the whole life of this handler.
        this.eventService = ModuleManager.getInstance().getService(IEventService.class);
    }

    /**
     * load ad by params
     */
    public abstract void loadAd(AdsLoadParams params);

    /**
     * get ad unit id
     */
    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * get channel type
     */
    public abstract AdsChannel getChannel();

    /**
     * get ads listener
     */
    public AdsLoadListener getListener() {
        return listener;
    }

    /**
     * get load format
     */
    public AdsFormat getAdsFormat() {
        return format;
    }

    /**
     * get context
     */
    public Context getAppContext() {
        return appContext;
    }

    /**
     * 上报广告点击事件
     */
    public void reportClick() {
        if (eventService != null) {
            // getChannel is abstract, so the channel in each reported event comes from the
            // subclass. Every report method follows this same pattern.
            AdsEvent event = AdsEvent.buildAdClickEvent(getChannel(), getAdsFormat(), getAdUnitId());
            eventService.addEvent(event);
        }
    }

    /**
     * 上报广告展示事件
     */
    public void reportDisplay() {
        if (eventService != null) {
            AdsEvent event = AdsEvent.buildAdDisplayEvent(getChannel(), getAdsFormat(), getAdUnitId());
            eventService.addEvent(event);
        }
    }

    /**
     * 上报广告展示失败事件
     */
    public void reportDisplayFailure() {
        if (eventService != null) {
            AdsEvent event = AdsEvent.buildAdDisplayFailureEvent(getChannel(), getAdsFormat(), getAdUnitId());
            eventService.addEvent(event);
        }
    }

    /**
     * 上报广告展示过期事件
     */
    public void reportExpired() {
        if (eventService != null) {
            AdsEvent event = AdsEvent.buildAdExpiredEvent(getChannel(), getAdsFormat(), getAdUnitId());
            eventService.addEvent(event);
        }
    }

    /**
     * 上报广告曝光事件
     */
    public void reportImpression() {
        if (eventService != null) {
            AdsEvent event = AdsEvent.buildAdImpressionEvent(getChannel(), getAdsFormat(), getAdUnitId());
            eventService.addEvent(event);
        }
    }

    /**
     * 上报广告请求事件
     */
    public void reportChannelRequest() {
        if (eventService != null) {
            AdsEvent event = AdsEvent.buildAdChannelRequestEvent(getChannel(), getAdsFormat(), getAdUnitId());
            eventService.addEvent(event);
        }
    }

    /**
     * 上报广告响应
     */
    public void reportChannelResponse(AdsEventResponse response) {
        if (eventService != null) {
            // The response object goes into the event as given. Any shaping of it is done by
            // AdsEvent.
            AdsEvent event = AdsEvent.buildAdChannelResponseEvent(getChannel(), getAdsFormat(), getAdUnitId(), response);
            eventService.addEvent(event);
        }
    }

    /**
     * Tasks already posted by dispatchOnMainThread but not yet run are dropped too, because
     * notifyListener checks the field when it runs.
     */
    public void clearListener() {
        listener = null;
    }

    public void dispatchOnMainThread(final AdsLoadTask task) {
        // The lambda captures this handler, not the current listener. A listener swapped in or
        // cleared before the main thread runs it decides who is notified.
        TaskManager.getInstance().runMainThread(() -> notifyListener(task));
    }

    private void notifyListener(AdsLoadTask task) {
        if (listener != null) {
            listener.onTask(task);
        }
    }

    /**
     * There is only one slot, so setting a listener replaces any earlier one.
     */
    public void setListener(AdsLoadListener listener) {
        this.listener = listener;
    }

}
