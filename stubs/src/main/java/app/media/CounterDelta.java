// Stand-in for a media player's counter update (the player is not rebuilt): frames skipped and dropped since
// the last one.
package app.media;

public final class CounterDelta {
    public final int skipped;
    public final int dropped;

    public CounterDelta(int skipped, int dropped) {
        this.skipped = skipped;
        this.dropped = dropped;
    }
}
