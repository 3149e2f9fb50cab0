package videoplayer;

/**
 * The events an app video player reports about the ad media it plays.
 */
public interface BannerLoadContinuation {

    void onAdProgress(ActionListener media, BannerFetchCoroutine progress);

    void onBuffering(ActionListener media);

    void onContentComplete();

    void onEnded(ActionListener media);

    void onError(ActionListener media);

    void onLoaded(ActionListener media);

    void onPause(ActionListener media);

    void onPlay(ActionListener media);

    void onResume(ActionListener media);

    void onVolumeChanged(ActionListener media, int percentage);
}
