package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for an IronSource SDK internal class (obfuscated name kept; the SDK is not rebuilt): only the members the project calls, which do nothing. */
public class y2 {
    public static void vUUw3(y2 self, View mediaView, FrameLayout.LayoutParams layoutParams) {
    }
}
