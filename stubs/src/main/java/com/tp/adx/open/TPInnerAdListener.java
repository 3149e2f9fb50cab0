// Stand-in for the TradPlus exchange SDK: the listener of one ad. The stand-in never fills an ad and says
// so through onAdLoadFailed.
package com.tp.adx.open;

public interface TPInnerAdListener {
    void onAdLoadFailed(AdError error);

    void onAdClosed();
}
