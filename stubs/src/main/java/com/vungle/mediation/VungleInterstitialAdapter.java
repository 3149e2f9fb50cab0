// Stand-in for Vungle's interstitial adapter for Google mediation. The stand-in mediation never requests an ad
// from it, so it has no listener.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter {
    private MediationInterstitialListener listener;

    // The listener the adapter reports to (obfuscated accessor name kept as the callers spell it).
    public static MediationInterstitialListener wv33v(VungleInterstitialAdapter adapter) {
        return adapter.listener;
    }
}
