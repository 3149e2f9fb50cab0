// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): reaches the analytics connector once
// it is available (it never is: no connector is registered).
package analyticsbridge;

public class AnalyticsProxy {
    public final Object deferredConnector;

    public AnalyticsProxy(Object deferredConnector) {
        this.deferredConnector = deferredConnector;
    }
}
