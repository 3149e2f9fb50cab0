// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): a count of dropped events and why.
package metrics;

public final class DroppedEvents {
    public final long count;
    public final DropReason reason;

    public DroppedEvents(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
