// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): the dropped events of one log source.
package metrics;

import java.util.List;

public final class SourceMetrics {
    public static final int DEFAULT_SIZE = 0;

    public final String logSource;
    public final List<DroppedEvents> droppedEvents;

    public SourceMetrics(String logSource, List<DroppedEvents> droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
    }
}
