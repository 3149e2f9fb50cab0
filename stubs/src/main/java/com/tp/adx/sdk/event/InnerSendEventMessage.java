// Stand-in for the TradPlus ad exchange SDK's event reporter (the SDK is not rebuilt): it reports nothing.
package com.tp.adx.sdk.event;

public class InnerSendEventMessage {
    /** Would report a click on a part of the ad that is not clickable; no report is sent. */
    public void sendUnClickable(Object bidInfo, Object adInfo, String area, String target) {
    }
}
