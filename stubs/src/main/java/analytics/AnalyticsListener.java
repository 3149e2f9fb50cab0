// Stand-in for Firebase Analytics' connector interface (Firebase is not rebuilt): what other Firebase parts
// log their events through; no implementation is registered.
package analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void logEvent(String origin, String name, Bundle params);
}
