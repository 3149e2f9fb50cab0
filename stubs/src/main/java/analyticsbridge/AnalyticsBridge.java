// Stand-in for an internal of Firebase Crashlytics (crash reporting is not rebuilt): records breadcrumbs and analytics events
// through the analytics proxy.
package analyticsbridge;

public class AnalyticsBridge {
    public final AnalyticsProxy proxy;

    public AnalyticsBridge(AnalyticsProxy proxy) {
        this.proxy = proxy;
    }
}
