// Stand-in for the TradPlus ad exchange SDK's end card view (the SDK is not rebuilt): an empty layout.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class InnerSecondEndCardView extends FrameLayout {
    public InnerSecondEndCardView(Context context) {
        super(context);
    }
}
