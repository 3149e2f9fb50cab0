// Stand-in for the IMA SDK's video ad player callback (public API type under the name the code uses): what the player tells the SDK.
package player;

public interface BannerLoadContinuation {
    void onAdProgress(PlayerAdInfo media, BannerFetchCoroutine progress);

    void onBuffering(PlayerAdInfo media);

    void onContentComplete();

    void onEnded(PlayerAdInfo media);

    void onError(PlayerAdInfo media);

    void onLoaded(PlayerAdInfo media);

    void onPause(PlayerAdInfo media);

    void onPlay(PlayerAdInfo media);

    void onResume(PlayerAdInfo media);

    void onVolumeChanged(PlayerAdInfo media, int percentage);
}
