// Stand-in for the Unity Ads SDK's web view container (the SDK is not rebuilt): only the members the project
// calls; insets pass through unchanged.
package com.unity3d.ads.adplayer;

import android.view.View;

public class AndroidWebViewContainer {
    public static <T> T vvwvv(AndroidWebViewContainer self, View view, T insets) {
        return insets;
    }
}
