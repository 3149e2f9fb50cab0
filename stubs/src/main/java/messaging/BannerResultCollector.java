// Stand-in for a Firebase Cloud Messaging helper (Firebase is not rebuilt): reads a received message's data.
package messaging;

import android.os.Bundle;

public final class BannerResultCollector {
    private BannerResultCollector() {
    }

    /** True when the message's data marks it as a notification message (key "gcm.n.e" set to "1"). */
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.notification.e"));
    }
}
