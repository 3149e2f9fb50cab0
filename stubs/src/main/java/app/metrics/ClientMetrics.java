// Stand-in for the Firebase transport runtime's client metrics (the runtime is not rebuilt): the dropped-event
// counts, by log source.
package app.metrics;

import java.util.Map;

public final class ClientMetrics {
    public final Map<Object, Object> droppedBySource;

    public ClientMetrics(Map<Object, Object> droppedBySource) {
        this.droppedBySource = droppedBySource;
    }
}
