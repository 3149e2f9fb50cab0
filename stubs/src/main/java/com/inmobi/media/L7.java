// Stand-in for an InMobi SDK internal view (the SDK is not rebuilt): it has no ad view to take the key, so the key is
// left unhandled.
package com.inmobi.media;

import android.view.KeyEvent;
import android.view.View;

public class L7 {
    public static boolean a(L7 target, View view, int keyCode, KeyEvent event) {
        return false;
    }
}
