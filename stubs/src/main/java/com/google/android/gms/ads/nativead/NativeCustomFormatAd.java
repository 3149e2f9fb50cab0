// Stand-in for the Google Mobile Ads SDK: a custom-format native ad. The stand-in SDK never serves one.
package com.google.android.gms.ads.nativead;

public abstract class NativeCustomFormatAd {
    public abstract String getCustomFormatId();

    public abstract void destroy();

    // Told when a custom-format native ad has loaded.
    public interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }
}
