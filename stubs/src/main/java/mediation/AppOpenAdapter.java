// Stand-in for a Google Mobile Ads mediation adapter's app-open ad (ads are not rebuilt): the callback of the shown
// ad, set when one is shown (never).
package mediation;

import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;

public class AppOpenAdapter {
    public MediationAppOpenAdCallback adCallback;
}
