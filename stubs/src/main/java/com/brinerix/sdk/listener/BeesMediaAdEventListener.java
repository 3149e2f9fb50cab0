// Stand-in for the media-ad event listener of the Bees ad SDK (the SDK is not rebuilt): told of each event of a
// media ad. The stand-in loader raises none.
package com.brinerix.sdk.listener;

public interface BeesMediaAdEventListener {
    void onEvent(Object event);
}
