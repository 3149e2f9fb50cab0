// Stand-in for the IMA SDK's ad event listener (public API type under the name the code uses).
package adapi;

import com.google.ads.interactivemedia.v3.impl.wWUw3_2;

public interface AdsLoaderListener {
    void handleAdEvent(wWUw3_2 event);
}
