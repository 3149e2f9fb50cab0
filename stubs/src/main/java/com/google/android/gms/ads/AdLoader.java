// Stand-in for the Google Mobile Ads SDK: the native ad loader. A load never fills: the ad listener is told so
// through onAdFailedToLoad on the main thread, and no native ad is ever handed to the loaded listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        reportNoFill();
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        reportNoFill();
    }

    /**
     * Unlike the SDK, nothing is sent; the builder drops the native ad listener and options, so
     * only the ad listener ever hears of a load.
     */
    private void reportNoFill() {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
