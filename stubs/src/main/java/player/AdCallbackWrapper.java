// Stand-in for the IMA SDK's video ad player (public API type under the name the code uses): the app's player the SDK drives.
package player;

import api.CompletionHandler;

public interface AdCallbackWrapper {
    void addCallback(BannerLoadContinuation callback);

    void removeCallback(BannerLoadContinuation callback);

    BannerFetchCoroutine getAdProgress();

    void loadAd(ActionListener media, CompletionHandler podInfo);

    void playAd(ActionListener media);

    void pauseAd(ActionListener media);

    void stopAd(ActionListener media);

    void release();
}
