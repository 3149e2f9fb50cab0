// Stand-in for the GalviZo proxy SDK's initialisation callback (the SDK is not rebuilt).
package cc.galvizo.android.proxy.api;

public interface GalviZoInitListener {
    void onInitFinished(boolean success, String message);
}
