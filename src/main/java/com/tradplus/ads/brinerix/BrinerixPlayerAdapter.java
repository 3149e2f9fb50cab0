/*
 * Adapts a TPVideoAdPlayer to the ad network's MediaAdPlayer without driving playback. It keeps
 * the registered callbacks, answers every load with onError for that ad, reports progress as not
 * ready and volume as 0, and gives play, pause and stop no effect. release drops all callbacks.
 */
package com.tradplus.ads.brinerix;

import com.tradplus.ads.base.common.TPVideoAdPlayer;

import org.tellevo.ads.core.ad.media.MediaAdInfo;
import org.tellevo.ads.core.ad.media.MediaAdPlayer;
import org.tellevo.ads.core.ad.media.MediaProgressUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a TradPlus video player behind the network's MediaAdPlayer. The player offers no playback
 * calls, so every ad it is asked to load is reported as an error and no progress is known.
 */
public class BrinerixPlayerAdapter implements MediaAdPlayer {

    private final TPVideoAdPlayer player;
    private final List<MediaAdPlayerCallback> callbacks = new ArrayList<>();

    public BrinerixPlayerAdapter(TPVideoAdPlayer player) {
        this.player = player;
    }

    @Override
    public void addCallback(MediaAdPlayerCallback callback) {
        // Null is skipped so that loadAd never calls onError on null; a callback added twice is
        // kept twice and receives each error twice.
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeCallback(MediaAdPlayerCallback callback) {
        // Removes one copy at a time, so a callback added twice needs two calls.
        callbacks.remove(callback);
    }

    @Override
    public MediaProgressUpdate getAdProgress() {
        return MediaProgressUpdate.VIDEO_TIME_NOT_READY;
    }

    @Override
    public int getVolume() {
        return 0;
    }

    @Override
    public void loadAd(MediaAdInfo adInfo) {
        // Looping over a copy lets a callback remove itself inside onError without a
        // ConcurrentModificationException.
        for (MediaAdPlayerCallback callback : new ArrayList<>(callbacks)) {
            callback.onError(adInfo);
        }
    }

    @Override
    public void playAd(MediaAdInfo adInfo) {
    }

    @Override
    public void pauseAd(MediaAdInfo adInfo) {
    }

    @Override
    public void stopAd(MediaAdInfo adInfo) {
    }

    @Override
    public void release() {
        callbacks.clear();
    }
}
