// Stand-in for the IMA SDK's video progress update, under the other name the code uses for it.
package player;

public class PlayerProgress extends BannerFetchCoroutine {
    public PlayerProgress(long currentTimeMs, long durationMs) {
        super(currentTimeMs, durationMs);
    }
}
