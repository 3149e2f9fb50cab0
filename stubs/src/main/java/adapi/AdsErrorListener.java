// Stand-in for the IMA SDK's ad error listener (public API type under the name the code uses).
package adapi;

public interface AdsErrorListener {
    void onAdError(AdErrorEvent event);
}
