/*
 * Bridges the tellevo MediaAdPlayer interface onto an AdCallbackWrapper player. loadAd wraps each
 * MediaAdInfo in an ActionListener built from its URL, and two maps link the pair by hashCode
 * strings: pause, play and stop find the wrapper from the MediaAdInfo, and player events are
 * mapped back to a MediaAdInfo. Callbacks passed to addCallback are kept in adCallbacks, and the
 * single videoAdPlayerCallback registered on the wrapped player fans each event out to all of
 * them. Progress events also store the latest BannerFetchCoroutine, which getAdProgress reads.
 * loadAd must run before pause, play or stop for a given MediaAdInfo, since those look up the
 * entry it creates.
 */
package com.tradplus.ads.brinerix;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.tradplus.ads.base.GlobalTradPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.tellevo.ads.core.ad.media.MediaAdInfo;
import org.tellevo.ads.core.ad.media.MediaAdPlayer;
import org.tellevo.ads.core.ad.media.MediaProgressUpdate;

import player.AdCallbackWrapper;
import player.BannerLoadContinuation;
import player.ActionListener;
import player.BannerFetchCoroutine;
import player.PlayerAdInfo;

public class BrinerixVideoAdPlayer implements MediaAdPlayer {

    private final String TAG = "BrinerixVideoAdPlayer";

    /**
     * Receivers of the events forwarded by videoAdPlayerCallback; as a list, it keeps a callback
     * added twice as two entries.
     */
    private final List<MediaAdPlayerCallback> adCallbacks = new ArrayList<>();
    // Both maps are keyed by the string form of the other side's hashCode
    private Map<String, MediaAdInfo> adMediaInfoMap = new HashMap<>();
    private Map<String, ActionListener> imaInfoMap = new HashMap<>();
    /**
     * Wrapped player that all loading, playback and callback registration is delegated to.
     */
    private AdCallbackWrapper videoAdPlayer;
    /**
     * Latest progress from the wrapped player; null until the first onAdProgress whose action maps
     * to a loaded MediaAdInfo.
     */
    private BannerFetchCoroutine mVideoProgressUpdate;

    public BrinerixVideoAdPlayer(AdCallbackWrapper videoAdPlayer) {
        this.videoAdPlayer = videoAdPlayer;
    }

    /**
     * Each call registers the shared forwarding callback on the wrapped player again.
     * videoAdPlayerCallback is set by its field initializer, which runs before the constructor
     * body, so it is non-null here.
     */
    @Override
    public void addCallback(MediaAdPlayerCallback callback) {
        if (null != callback) {
            adCallbacks.add(callback);
        }
        if (null != videoAdPlayerCallback) {
            videoAdPlayer.addCallback(videoAdPlayerCallback);
        }
    }

    @Override
    public MediaProgressUpdate getAdProgress() {
        // A fresh MediaProgressUpdate is built from the stored values each time; before any
        // progress event, VIDEO_TIME_NOT_READY is returned.
        if (null != mVideoProgressUpdate) {
            return new MediaProgressUpdate(mVideoProgressUpdate.query, mVideoProgressUpdate.duration);
        }
        return MediaProgressUpdate.VIDEO_TIME_NOT_READY;
    }

    @Override
    public int getVolume() {
        // Returns 0 when there is no global context or no audio service.
        Context context = GlobalTradPlus.getInstance().getContext();
        if (null == context) {
            return 0;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            double mediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            double mediaMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Guards the division below against a zero maximum.
            if (mediaMaxVolume <= 0) {
                return 0;
            }
            // Percentage of the music stream's maximum, truncated: volume 7 of maximum 15 gives 7
            // / 15 * 100 = 46.67, returned as 46.
            return (int) (mediaVolume / mediaMaxVolume * 100);
        }
        return 0;
    }

    @Override
    public void loadAd(MediaAdInfo mediaAdInfo) {
        Objects.toString(mediaAdInfo);
        if (null != mediaAdInfo) {
            String adUrl = mediaAdInfo.getUrl();
            if (!TextUtils.isEmpty(adUrl)) {
                // A new wrapper is made on every load, and both maps are filled so the lookup
                // works in each direction. Loading the same MediaAdInfo again replaces its
                // imaInfoMap entry with the new wrapper.
                ActionListener adMediaInfo = new ActionListener(adUrl);
                adMediaInfoMap.put(adMediaInfo.hashCode() + "", mediaAdInfo);
                imaInfoMap.put(mediaAdInfo.hashCode() + "", adMediaInfo);
                // The second argument to the wrapped loadAd is passed as null.
                videoAdPlayer.loadAd(adMediaInfo, null);
            }
        }
    }

    @Override
    public void pauseAd(MediaAdInfo mediaAdInfo) {
        Objects.toString(mediaAdInfo);
        if (null != mediaAdInfo) {
            String adUrl = mediaAdInfo.getUrl();
            if (!TextUtils.isEmpty(adUrl)) {
                // Resolves to null for a MediaAdInfo that was never loaded, and the pause is then
                // ignored; playAd and stopAd do the same.
                ActionListener adMediaInfoByImaInfo = getAdMediaInfoByImaInfo(mediaAdInfo);
                if (adMediaInfoByImaInfo != null) {
                    videoAdPlayer.pauseAd(adMediaInfoByImaInfo);
                }
            }
        }
    }

    @Override
    public void playAd(MediaAdInfo mediaAdInfo) {
        Objects.toString(mediaAdInfo);
        if (null != mediaAdInfo) {
            String adUrl = mediaAdInfo.getUrl();
            if (!TextUtils.isEmpty(adUrl)) {
                ActionListener adMediaInfoByImaInfo = getAdMediaInfoByImaInfo(mediaAdInfo);
                if (adMediaInfoByImaInfo != null) {
                    videoAdPlayer.playAd(adMediaInfoByImaInfo);
                }
            }
        }
    }

    @Override
    public void release() {
        // Only the wrapped player is released; adCallbacks and both maps keep their entries.
        videoAdPlayer.release();
    }

    /**
     * The shared forwarding callback is unregistered from the wrapped player on every call, even
     * if other callbacks remain in adCallbacks. Events then stop reaching those callbacks until
     * addCallback registers it again.
     */
    @Override
    public void removeCallback(MediaAdPlayerCallback callback) {
        if (null != callback) {
            adCallbacks.remove(callback);
        }
        if (null != videoAdPlayerCallback) {
            videoAdPlayer.removeCallback(videoAdPlayerCallback);
        }
    }

    @Override
    public void stopAd(MediaAdInfo mediaAdInfo) {
        if (null != mediaAdInfo) {
            String adUrl = mediaAdInfo.getUrl();
            if (!TextUtils.isEmpty(adUrl)) {
                ActionListener adMediaInfoByImaInfo = getAdMediaInfoByImaInfo(mediaAdInfo);
                if (adMediaInfoByImaInfo != null) {
                    videoAdPlayer.stopAd(adMediaInfoByImaInfo);
                }
            }
        }
    }

    /**
     * The key is the MediaAdInfo's hashCode as a string, for example 12345 becomes "12345",
     * matching the key loadAd used in imaInfoMap.
     */
    private ActionListener getAdMediaInfoByImaInfo(MediaAdInfo imaAdInfo) {
        if (null == imaAdInfo) {
            return null;
        }
        String hashCode = imaAdInfo.hashCode() + "";
        if (TextUtils.isEmpty(hashCode)) {
            return null;
        }
        return imaInfoMap.get(hashCode);
    }

    /**
     * The one callback registered with the wrapped player. Most methods resolve the event's
     * PlayerAdInfo to a MediaAdInfo by looking up its hashCode string in adMediaInfoMap. They
     * forward the event only when that lookup succeeds, repeating the lookup for each registered
     * callback.
     */
    private BannerLoadContinuation videoAdPlayerCallback = new BannerLoadContinuation() {
        @Override
        public void onVolumeChanged(PlayerAdInfo action, int percentage) {
            for (MediaAdPlayerCallback adCallback : adCallbacks) {
                // Events with a null action or an empty query are dropped for every callback.
                if (null != action && !TextUtils.isEmpty(action.query)) {
                    Object o = adMediaInfoMap.get(action.hashCode() + "");
                    if (null != o && o instanceof MediaAdInfo) {
                        adCallback.onVolumeChanged((MediaAdInfo) o, percentage);
                    }
                }
            }
        }

        @Override
        public void onPause(PlayerAdInfo action) {
            for (MediaAdPlayerCallback adCallback : adCallbacks) {
                if (null != action && !TextUtils.isEmpty(action.query)) {
                    Object o = adMediaInfoMap.get(action.hashCode() + "");
                    if (null != o && o instanceof MediaAdInfo) {
                        adCallback.onPause((MediaAdInfo) o);
                    }
                }
            }
        }

        @Override
        public void onResume(PlayerAdInfo action) {
            for (MediaAdPlayerCallback adCallback : adCallbacks) {
                if (null != action && !TextUtils.isEmpty(action.query)) {
                    Object o = adMediaInfoMap.get(action.hashCode() + "");
                    if (null != o && o instanceof MediaAdInfo) {
                        adCallback.onResume((MediaAdInfo) o);
                    }
                }
            }
        }

        @Override
        public void onBuffering(PlayerAdInfo action) {
            for (MediaAdPlayerCallback adCallback : adCallbacks) {
                if (null != action && !TextUtils.isEmpty(action.query)) {
                    Object o = adMediaInfoMap.get(action.hashCode() + "");
                    if (null != o && o instanceof MediaAdInfo) {
                        adCallback.onBuffering((MediaAdInfo) o);
                    }
                }
            }
        }

        @Override
        public void onError(PlayerAdInfo action) {
            for (MediaAdPlayerCallback adCallback : adCallbacks) {
                if (null != action && !TextUtils.isEmpty(action.query)) {
                    Object o = adMediaInfoMap.get(action.hashCode() + "");
                    if (null != o && o instanceof MediaAdInfo) {
                        adCallback.onError((MediaAdInfo) o);
                    }
                }
            }
        }

        @Override
        public void onLoaded(PlayerAdInfo action) {
            for (MediaAdPlayerCallback adCallback : adCallbacks) {
                if (null != action && !TextUtils.isEmpty(action.query)) {
                    Object o = adMediaInfoMap.get(action.hashCode() + "");
                    if (null != o && o instanceof MediaAdInfo) {
                        adCallback.onLoaded((MediaAdInfo) o);
                    }
                }
            }
        }

        // Content completion carries no ad, so it reaches every callback without a lookup.
        @Override
        public void onContentComplete() {
            for (MediaAdPlayerCallback adCallback : adCallbacks) {
                adCallback.onContentComplete();
            }
        }

        @Override
        public void onEnded(PlayerAdInfo action) {
            for (MediaAdPlayerCallback adCallback : adCallbacks) {
                if (null != action && !TextUtils.isEmpty(action.query)) {
                    Object o = adMediaInfoMap.get(action.hashCode() + "");
                    if (null != o && o instanceof MediaAdInfo) {
                        adCallback.onEnded((MediaAdInfo) o);
                    }
                }
            }
        }

        @Override
        public void onPlay(PlayerAdInfo action) {
            for (MediaAdPlayerCallback adCallback : adCallbacks) {
                if (null != action && !TextUtils.isEmpty(action.query)) {
                    Object o = adMediaInfoMap.get(action.hashCode() + "");
                    if (null != o && o instanceof MediaAdInfo) {
                        adCallback.onPlay((MediaAdInfo) o);
                    }
                }
            }
        }

        // Unlike the other events, progress does not check the action's query; it is forwarded
        // only when the MediaAdInfo is found and the update is non-null.
        @Override
        public void onAdProgress(PlayerAdInfo action, BannerFetchCoroutine videoProgressUpdate) {
            for (MediaAdPlayerCallback adCallback : adCallbacks) {
                if (null != action) {
                    Object o = adMediaInfoMap.get(action.hashCode() + "");
                    if (null != o && o instanceof MediaAdInfo && null != videoProgressUpdate) {
                        // Stored before forwarding, so getAdProgress returns the same values the
                        // callbacks were given; each callback gets its own MediaProgressUpdate
                        // built from them.
                        mVideoProgressUpdate = videoProgressUpdate;
                        adCallback.onAdProgress((MediaAdInfo) o, new MediaProgressUpdate(mVideoProgressUpdate.query, mVideoProgressUpdate.duration));

                    }
                }
            }
        }
    };
}
