/*
 * The SDK drives the player with load, play, pause and stop calls, each naming the MediaAdInfo
 * concerned. It learns the outcome through callbacks added with addCallback and removed with
 * removeCallback. Progress can be polled through getAdProgress or pushed through onAdProgress.
 */
package org.tellevo.ads.core.ad.media;

/**
 * The video player that plays media ads, and the events it reports.
 */
public interface MediaAdPlayer {

    void addCallback(MediaAdPlayerCallback callback);

    void removeCallback(MediaAdPlayerCallback callback);

    MediaProgressUpdate getAdProgress();

    int getVolume();

    void loadAd(MediaAdInfo adInfo);

    void playAd(MediaAdInfo adInfo);

    void pauseAd(MediaAdInfo adInfo);

    void stopAd(MediaAdInfo adInfo);

    void release();

    interface MediaAdPlayerCallback {

        void onAdProgress(MediaAdInfo adInfo, MediaProgressUpdate progressUpdate);

        void onBuffering(MediaAdInfo adInfo);

        /**
         * The only event without a MediaAdInfo, since it concerns the content rather than an ad.
         */
        void onContentComplete();

        void onEnded(MediaAdInfo adInfo);

        void onError(MediaAdInfo adInfo);

        void onLoaded(MediaAdInfo adInfo);

        void onPause(MediaAdInfo adInfo);

        void onPlay(MediaAdInfo adInfo);

        void onResume(MediaAdInfo adInfo);

        void onVolumeChanged(MediaAdInfo adInfo, int percentage);
    }
}
