// Stand-in for the AppsFlyer attribution SDK (com.appsflyer.AppsFlyerLib): not rebuilt; events are
// accepted and dropped, and no AppsFlyer id exists.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

/**
 * Drops every event; getAppsFlyerUID gives null, not AppsFlyer's device id.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void logAdRevenue(AFAdRevenueData revenueData, Map<String, Object> additionalParameters) {
    }

    public String getAppsFlyerUID(Context context) {
        return null;
    }

    public void updateServerUninstallToken(Context context, String token) {
    }
}
