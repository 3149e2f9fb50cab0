// Stand-in for a media player's decoder counters (the player is not rebuilt): frames skipped and dropped, and
// the track they belong to.
package app.lambdas;

public final class PlaybackCounters {
    public int skippedCount;
    public int droppedCount;
    public Object track;
}
