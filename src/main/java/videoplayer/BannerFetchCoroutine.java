package videoplayer;

/**
 * A playback position reported by an app video player: query is the current time, duration the
 * length, both in milliseconds.
 */
public final class BannerFetchCoroutine {

    public final long query;
    public final long duration;

    public BannerFetchCoroutine(long query, long duration) {
        this.query = query;
        this.duration = duration;
    }
}
