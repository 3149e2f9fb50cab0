// Stand-in for the TradPlus ad exchange SDK's view of an ad's call-to-action (the SDK is not rebuilt): an empty
// layout; vUUww (obfuscated name kept as the callers spell it) is the listener its clicks go to, none until one is set.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class InnerConductView extends FrameLayout {
    public Object vUUww;

    public InnerConductView(Context context) {
        super(context);
    }
}
