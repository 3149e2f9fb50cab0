// Stand-in for the Meta Audience Network banner view (the SDK is not rebuilt): a plain layout that never shows an ad.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    /**
     * The SDK's AdView is built with a placement id and an AdSize as well; this one takes only a
     * context and loads nothing.
     */
    public AdView(Context context) {
        super(context);
    }

    /** The layout's own configuration handling, as the SDK's parent API reaches it. */
    public static void access$001(AdView view, Configuration configuration) {
        view.parentConfigurationChanged(configuration);
    }

    private void parentConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
