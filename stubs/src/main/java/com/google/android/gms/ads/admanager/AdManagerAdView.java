// Stand-in for the Google Mobile Ads SDK: an ad manager banner view. As every stand-in banner, a load never
// fills and the ad listener is told so.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.VideoOptions;

public final class AdManagerAdView extends BaseAdView {
    private VideoOptions videoOptions;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setVideoOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }
}
