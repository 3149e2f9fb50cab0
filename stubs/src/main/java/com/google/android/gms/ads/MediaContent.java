// Stand-in for the Google Mobile Ads SDK: the main image or video of a native ad. No ad is ever served, so none
// is ever handed out.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();
}
