// Stand-in for the Firebase/Google transport runtime (the runtime is not rebuilt): the metrics that a client reports.
package metrics;

import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List<SourceMetrics> logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List<SourceMetrics> logSourceMetrics, GlobalMetrics globalMetrics,
                         String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
