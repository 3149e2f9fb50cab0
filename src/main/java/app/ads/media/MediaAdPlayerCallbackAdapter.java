/*
 * Receives playback callbacks from the core MediaAdPlayer and relays each one to every
 * BannerLoadContinuation registered on the wrapped MediaAdPlayerAdapter, in the order of the list
 * that getCallbacks returns. Every per-ad event first turns the core MediaAdInfo into the
 * adapter's PlayerAdInfo through findAdInfo. When no match is found, the event is dropped and no
 * listener is called. Every method except onAdProgress logs its event at info level before that
 * lookup. onContentComplete has no ad to look up and always reaches every listener.
 */
package app.ads.media;

import com.brinerix.sdk.ads.media.internal.MediaAdPlayerAdapter;

import java.util.List;

import org.tellevo.ads.common.log.AdsLog;
import org.tellevo.ads.core.ad.media.MediaAdInfo;
import org.tellevo.ads.core.ad.media.MediaAdPlayer;
import org.tellevo.ads.core.ad.media.MediaProgressUpdate;

import player.BannerLoadContinuation;
import player.PlayerAdInfo;
import player.PlayerProgress;

public final class MediaAdPlayerCallbackAdapter implements MediaAdPlayer.MediaAdPlayerCallback {

    /**
     * Source of both the ad lookup and the listener list for every callback. Both are read through
     * static accessors on MediaAdPlayerAdapter, not through instance calls.
     */
    public final MediaAdPlayerAdapter adPlayer;

    public MediaAdPlayerCallbackAdapter(MediaAdPlayerAdapter adPlayer) {
        this.adPlayer = adPlayer;
    }

    /**
     * The only event that is not logged. It builds a fresh PlayerProgress for each listener from
     * the current time and the duration, both in milliseconds.
     */
    public final void onAdProgress(MediaAdInfo adInfo, MediaProgressUpdate progressUpdate) {
        MediaAdPlayerAdapter adPlayer = this.adPlayer;
        // A null result means the adapter does not track this ad, and returning here skips every
        // listener.
        PlayerAdInfo adAdPlayerInfo = MediaAdPlayerAdapter.findAdInfo(adPlayer, adInfo);
        if (adAdPlayerInfo == null) {
            return;
        }
        // The list is cast to BannerLoadContinuation elements, so an element of another type
        // throws ClassCastException partway through the loop, after earlier listeners have already
        // been called.
        for (BannerLoadContinuation callback : (List<BannerLoadContinuation>) MediaAdPlayerAdapter.getCallbacks(adPlayer)) {
            // Example: an update 5000 ms into a 30000 ms ad reaches each listener as
            // PlayerProgress(5000, 30000).
            callback.onAdProgress(adAdPlayerInfo, new PlayerProgress(progressUpdate.getCurrentTimeMs(), progressUpdate.getDurationMs()));
        }
    }

    public final void onBuffering(MediaAdInfo adInfo) {
        // The log line comes before the lookup, so events for unknown ads still appear in the log
        // even though no listener receives them.
        AdsLog.iTag("GoogleVideoAdPlayer", "Bees.MediaAdPlayer.onBuffering: %s", adInfo);
        MediaAdPlayerAdapter adPlayer = this.adPlayer;
        PlayerAdInfo adAdPlayerInfo = MediaAdPlayerAdapter.findAdInfo(adPlayer, adInfo);
        if (adAdPlayerInfo == null) {
            return;
        }
        for (BannerLoadContinuation callback : (List<BannerLoadContinuation>) MediaAdPlayerAdapter.getCallbacks(adPlayer)) {
            callback.onBuffering(adAdPlayerInfo);
        }
    }

    /**
     * Content completion concerns no single ad, so there is no lookup and no early return.
     */
    public final void onContentComplete() {
        AdsLog.iTag("GoogleVideoAdPlayer", "Bees.MediaAdPlayer.onContentComplete");
        MediaAdPlayerAdapter adPlayer = this.adPlayer;
        for (BannerLoadContinuation callback : (List<BannerLoadContinuation>) MediaAdPlayerAdapter.getCallbacks(adPlayer)) {
            callback.onContentComplete();
        }
    }

    public final void onEnded(MediaAdInfo adInfo) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Bees.MediaAdPlayer.onEnded: %s", adInfo);
        MediaAdPlayerAdapter adPlayer = this.adPlayer;
        PlayerAdInfo adAdPlayerInfo = MediaAdPlayerAdapter.findAdInfo(adPlayer, adInfo);
        if (adAdPlayerInfo == null) {
            return;
        }
        for (BannerLoadContinuation callback : (List<BannerLoadContinuation>) MediaAdPlayerAdapter.getCallbacks(adPlayer)) {
            callback.onEnded(adAdPlayerInfo);
        }
    }

    /**
     * An error for an ad the adapter cannot match is logged and then dropped, like every other
     * per-ad event here.
     */
    public final void onError(MediaAdInfo adInfo) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Bees.MediaAdPlayer.onError: %s", adInfo);
        MediaAdPlayerAdapter adPlayer = this.adPlayer;
        PlayerAdInfo adAdPlayerInfo = MediaAdPlayerAdapter.findAdInfo(adPlayer, adInfo);
        if (adAdPlayerInfo == null) {
            return;
        }
        for (BannerLoadContinuation callback : (List<BannerLoadContinuation>) MediaAdPlayerAdapter.getCallbacks(adPlayer)) {
            callback.onError(adAdPlayerInfo);
        }
    }

    public final void onLoaded(MediaAdInfo adInfo) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Bees.MediaAdPlayer.onLoaded: %s", adInfo);
        MediaAdPlayerAdapter adPlayer = this.adPlayer;
        PlayerAdInfo adAdPlayerInfo = MediaAdPlayerAdapter.findAdInfo(adPlayer, adInfo);
        if (adAdPlayerInfo == null) {
            return;
        }
        for (BannerLoadContinuation callback : (List<BannerLoadContinuation>) MediaAdPlayerAdapter.getCallbacks(adPlayer)) {
            callback.onLoaded(adAdPlayerInfo);
        }
    }

    public final void onPause(MediaAdInfo adInfo) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Bees.MediaAdPlayer.onPause: %s", adInfo);
        MediaAdPlayerAdapter adPlayer = this.adPlayer;
        PlayerAdInfo adAdPlayerInfo = MediaAdPlayerAdapter.findAdInfo(adPlayer, adInfo);
        if (adAdPlayerInfo == null) {
            return;
        }
        for (BannerLoadContinuation callback : (List<BannerLoadContinuation>) MediaAdPlayerAdapter.getCallbacks(adPlayer)) {
            callback.onPause(adAdPlayerInfo);
        }
    }

    public final void onPlay(MediaAdInfo adInfo) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Bees.MediaAdPlayer.onPlay: %s", adInfo);
        MediaAdPlayerAdapter adPlayer = this.adPlayer;
        PlayerAdInfo adAdPlayerInfo = MediaAdPlayerAdapter.findAdInfo(adPlayer, adInfo);
        if (adAdPlayerInfo == null) {
            return;
        }
        for (BannerLoadContinuation callback : (List<BannerLoadContinuation>) MediaAdPlayerAdapter.getCallbacks(adPlayer)) {
            callback.onPlay(adAdPlayerInfo);
        }
    }

    public final void onResume(MediaAdInfo adInfo) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Bees.MediaAdPlayer.onResume: %s", adInfo);
        MediaAdPlayerAdapter adPlayer = this.adPlayer;
        PlayerAdInfo adAdPlayerInfo = MediaAdPlayerAdapter.findAdInfo(adPlayer, adInfo);
        if (adAdPlayerInfo == null) {
            return;
        }
        for (BannerLoadContinuation callback : (List<BannerLoadContinuation>) MediaAdPlayerAdapter.getCallbacks(adPlayer)) {
            callback.onResume(adAdPlayerInfo);
        }
    }

    /**
     * Only the ad info is translated; currentVolume is passed to each listener unchanged.
     */
    public final void onVolumeChanged(MediaAdInfo adInfo, int currentVolume) {
        AdsLog.iTag("GoogleVideoAdPlayer", "Bees.MediaAdPlayer.onVolumeChanged: %s", adInfo);
        MediaAdPlayerAdapter adPlayer = this.adPlayer;
        PlayerAdInfo adAdPlayerInfo = MediaAdPlayerAdapter.findAdInfo(adPlayer, adInfo);
        if (adAdPlayerInfo == null) {
            return;
        }
        for (BannerLoadContinuation callback : (List<BannerLoadContinuation>) MediaAdPlayerAdapter.getCallbacks(adPlayer)) {
            callback.onVolumeChanged(adAdPlayerInfo, currentVolume);
        }
    }
}
