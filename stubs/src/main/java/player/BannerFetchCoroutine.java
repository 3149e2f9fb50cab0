// Stand-in for the IMA SDK's video progress update (public API type under the name the code uses).
package player;

public class BannerFetchCoroutine {
    public final long currentTimeMs;
    public final long durationMs;
    /** currentTimeMs and durationMs under the names the TradPlus video adapter reads. */
    public final long query;
    public final long duration;

    public BannerFetchCoroutine(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
        this.query = currentTimeMs;
        this.duration = durationMs;
    }
}
