/*
 * Adapts a MediaAdPlayer to the AdCallbackWrapper interface. loadAd turns ActionListener.query
 * into a MediaAdInfo and records the pair in two maps keyed by decimal hash-code strings, one per
 * direction. pauseAd, playAd and stopAd look up the MediaAdInfo for a listener, and findAdInfo and
 * getAdInfo look up the listener for a MediaAdInfo. A listener that was never loaded is therefore
 * ignored by the playback calls. One playerCallback is created per adapter and is the only
 * callback handed to the player.
 */
package com.brinerix.sdk.ads.media.internal;

import app.ads.media.MediaAdPlayerCallbackAdapter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.common.utils.StringUtils;
import org.tellevo.ads.core.ad.media.MediaAdInfo;
import org.tellevo.ads.core.ad.media.MediaAdPlayer;
import org.tellevo.ads.core.ad.media.MediaProgressUpdate;

import player.AdCallbackWrapper;
import player.BannerFetchCoroutine;
import player.BannerLoadContinuation;
import player.ActionListener;

import api.CompletionHandler;

public class MediaAdPlayerAdapter implements AdCallbackWrapper {

    /**
     * Keyed by String.valueOf(MediaAdInfo.hashCode()); two infos with equal hash codes share a
     * key, and the later put replaces the earlier listener.
     */
    private final Map adInfoByHash = new HashMap();
    /**
     * Holds the BannerLoadContinuation objects added through addCallback; getCallbacks exposes
     * this list.
     */
    private final List callbacks = new ArrayList();
    private final MediaAdPlayer mediaAdPlayer;
    private final MediaAdPlayer.MediaAdPlayerCallback playerCallback;

    /**
     * Mirror of adInfoByHash, keyed by String.valueOf(ActionListener.hashCode()).
     */
    private final Map mediaAdInfoByHash = new HashMap();

    public MediaAdPlayerAdapter(MediaAdPlayer mediaAdPlayer) {
        // Created once, so addCallback and removeCallback always pass the same instance to the
        // player.
        this.playerCallback = new MediaAdPlayerCallbackAdapter(this);
        this.mediaAdPlayer = mediaAdPlayer;
    }

    /** getAdInfo, under the name the player callback calls. */
    public static ActionListener findAdInfo(MediaAdPlayerAdapter adapter, MediaAdInfo mediaAdInfo) {
        return getAdInfo(adapter, mediaAdInfo);
    }

    public static ActionListener getAdInfo(MediaAdPlayerAdapter adapter, MediaAdInfo mediaAdInfo) {
        return adapter.findAdInfoByMediaAdInfo(mediaAdInfo);
    }

    @Override
    public void addCallback(BannerLoadContinuation callback) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Google.VideoAdPlayer.addCallback: %s", callback);
        this.callbacks.add(callback);
        // Every addCallback hands the same playerCallback to the player again, whatever callback
        // was added to the list.
        this.mediaAdPlayer.addCallback(this.playerCallback);
    }

    @Override
    public BannerFetchCoroutine getAdProgress() {
        final MediaProgressUpdate adProgress = this.mediaAdPlayer.getAdProgress();
        // Copies current time, then duration; ImaBeesMediaAd reads these back as currentTimeMs and
        // durationMs.
        return new BannerFetchCoroutine(adProgress.getCurrentTimeMs(), adProgress.getDurationMs());
    }

    public int getVolume() {
        return this.mediaAdPlayer.getVolume();
    }

    @Override
    public void loadAd(ActionListener actionListener, CompletionHandler viewGroup) {
        // The second argument is only logged.
        AdsLog.iTag("GoogleVideoAdPlayer", "Google.VideoAdPlayer.loadAd: %s, adPodInfo: %s, url: %s", actionListener, viewGroup, actionListener.query);
        String str = actionListener.query;
        // With a blank query nothing is recorded and the player is not asked to load, so later
        // play, pause or stop for this listener find no MediaAdInfo.
        if (StringUtils.isNotBlank(str)) {
            MediaAdInfo mediaAdInfo = new MediaAdInfo(str);
            Map map = this.adInfoByHash;
            StringBuilder sb = new StringBuilder();
            Locale locale = Locale.ENGLISH;
            sb.append(mediaAdInfo.hashCode());
            map.put(sb.toString(), actionListener);
            Map map2 = this.mediaAdInfoByHash;
            // The builder is reused for the second key, so it must be emptied first.
            sb.setLength(0);
            sb.append(actionListener.hashCode());
            map2.put(sb.toString(), mediaAdInfo);
            this.mediaAdPlayer.loadAd(mediaAdInfo);
        }
    }

    @Override
    public void pauseAd(ActionListener actionListener) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Google.VideoAdPlayer.pauseAd: %s", actionListener);
        // Same blank-query guard as loadAd; a non-blank query still needs a prior loadAd for the
        // lookup to succeed.
        if (StringUtils.isNotBlank(actionListener.query)) {
            MediaAdInfo findMediaAdInfo = findMediaAdInfo(actionListener);
            if (findMediaAdInfo != null) {
                this.mediaAdPlayer.pauseAd(findMediaAdInfo);
            }
        }
    }

    @Override
    public void playAd(ActionListener actionListener) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Google.VideoAdPlayer.playAd: %s, url: %s", actionListener, actionListener.query);
        if (StringUtils.isNotBlank(actionListener.query)) {
            MediaAdInfo findMediaAdInfo = findMediaAdInfo(actionListener);
            if (findMediaAdInfo != null) {
                this.mediaAdPlayer.playAd(findMediaAdInfo);
            }
        }
    }

    @Override
    public void release() {
        AdsLog.iTag("GoogleVideoAdPlayer", "Google.VideoAdPlayer.release");
        this.mediaAdPlayer.release();
    }

    @Override
    public void removeCallback(BannerLoadContinuation callback) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Google.VideoAdPlayer.removeCallback: %s", callback);
        this.callbacks.remove(callback);
        // The shared playerCallback is removed from the player even when other entries remain in
        // callbacks.
        this.mediaAdPlayer.removeCallback(this.playerCallback);
    }

    @Override
    public void stopAd(ActionListener actionListener) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Google.VideoAdPlayer.stopAd: %s", actionListener);
        if (StringUtils.isNotBlank(actionListener.query)) {
            MediaAdInfo findMediaAdInfo = findMediaAdInfo(actionListener);
            if (findMediaAdInfo != null) {
                this.mediaAdPlayer.stopAd(findMediaAdInfo);
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller show up here.
     */
    public static List getCallbacks(MediaAdPlayerAdapter adapter) {
        return adapter.callbacks;
    }

    private MediaAdInfo findMediaAdInfo(ActionListener actionListener) {
        if (actionListener == null) {
            return null;
        }
        String sb = new StringBuilder().append(actionListener.hashCode()).toString();
        if (TextUtils.isEmpty(sb)) {
            return null;
        }
        // Returns null when loadAd never recorded this listener.
        return (MediaAdInfo) this.mediaAdInfoByHash.get(sb);
    }

    private ActionListener findAdInfoByMediaAdInfo(MediaAdInfo mediaAdInfo) {
        if (mediaAdInfo == null) {
            return null;
        }
        String sb = new StringBuilder().append(mediaAdInfo.hashCode()).toString();
        if (TextUtils.isEmpty(sb)) {
            return null;
        }
        // Returns null when no loaded ad produced this MediaAdInfo's hash key.
        return (ActionListener) this.adInfoByHash.get(sb);
    }
}
