// Stand-in for the IMA SDK's ads-loader error listener (public API type under the name the code uses).
package app.ads.loader;

import app.ads.errors.AdErrorEvent;

public interface AdsLoaderListener {
    void onAdError(AdErrorEvent error);
}
