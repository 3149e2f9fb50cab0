// Stand-in for the Google Mobile Ads SDK: the banner view. Everything it does lives in BaseAdView (a load never fills).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
