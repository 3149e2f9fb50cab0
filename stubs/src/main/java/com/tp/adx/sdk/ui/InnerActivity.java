// Stand-in for the TradPlus ad exchange SDK's full-screen ad activity (obfuscated member names kept as the callers
// spell them; the SDK is not rebuilt): no ad is ever shown in it, so its event reporter (wvvWU) sends nothing.
package com.tp.adx.sdk.ui;

import android.app.Activity;

import com.tp.adx.sdk.event.InnerSendEventMessage;

public class InnerActivity extends Activity {
    /** The activity's state, read before a click is handled. */
    public static int wvU3w;

    public InnerSendEventMessage wvvWU = new InnerSendEventMessage();
    public Object WvWv3;
    public Object w33W3;
    public String Uwv3;

    /** Handles a click on the named part of the ad: with no ad shown, nothing opens. */
    public void vvwvv(String area) {
    }
}
