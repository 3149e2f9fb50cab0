// Stand-in for the TradPlus SDK's event reporting (analytics; the SDK is not rebuilt): nothing is sent.
package com.tradplus.ads.pushcenter.event;

import android.content.Context;

public class EventSendMessageUtil {
    private static final EventSendMessageUtil INSTANCE = new EventSendMessageUtil();

    public static EventSendMessageUtil getInstance() {
        return INSTANCE;
    }

    public void sendOpenAPIStart(Context context, String placementId, String adSourceId, String sceneId) {
    }

    public void sendLoadAdNetworkStart(Context context, String campaignId, String adSourceId) {
    }
}
