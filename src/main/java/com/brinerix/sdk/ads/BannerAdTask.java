/*
 * Wraps one lifecycle action on a banner as a Runnable, so BeesBannerAd can post destroy, resume
 * and pause to the main thread through TaskManager. The banner passes codes 0, 1 and 2 for these
 * actions.
 */
package com.brinerix.sdk.ads;

import androidx.annotation.NonNull;

public final class BannerAdTask implements Runnable {

    public final int action;

    public final BeesBannerAd ad;

    public BannerAdTask(@NonNull BeesBannerAd ad, int action) {
        this.action = action;
        this.ad = ad;
    }

    // 0 destroys, 1 resumes, any other value pauses.
    @Override
    public void run() {
        switch (action) {
            case 0:
                BeesBannerAd.destroyOnAd(ad);
                break;
            case 1:
                BeesBannerAd.resumeOnAd(ad);
                break;
            default:
                BeesBannerAd.pauseOnAd(ad);
                break;
        }
    }
}
