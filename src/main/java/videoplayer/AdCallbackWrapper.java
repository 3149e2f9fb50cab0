package videoplayer;

/**
 * An app video player that plays ad media for the SDK.
 */
public interface AdCallbackWrapper {

    void addCallback(BannerLoadContinuation callback);

    void removeCallback(BannerLoadContinuation callback);

    void loadAd(ActionListener media, Object podInfo);

    void playAd(ActionListener media);

    void pauseAd(ActionListener media);

    void stopAd(ActionListener media);

    void release();
}
