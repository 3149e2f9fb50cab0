// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): the time span that metrics cover.
package metrics;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
