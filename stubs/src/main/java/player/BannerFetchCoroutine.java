// Stand-in for the IMA SDK's video progress update (public API type under the name the code uses).
package player;

public class BannerFetchCoroutine {
    public final long currentTimeMs;
    public final long durationMs;

    public BannerFetchCoroutine(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }
}
