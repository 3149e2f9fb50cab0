// Stand-in for a Vungle SDK internal interface (obfuscated name kept): the events of one ad.
package com.vungle.ads;

public interface vWWw3_2 {
    void onAdLoaded(wwv3w_2 ad);

    void onAdFailedToLoad(wwv3w_2 ad, WUw3v_2 error);

    void onAdStart(wwv3w_2 ad);

    void onAdImpression(wwv3w_2 ad);

    void onAdClicked(wwv3w_2 ad);

    void onAdEnd(wwv3w_2 ad);

    void onAdFailedToPlay(wwv3w_2 ad, WUw3v_2 error);

    void onAdLeftApplication(wwv3w_2 ad);
}
