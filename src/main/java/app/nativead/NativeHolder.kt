/*
 * The callback starts null and is assigned later, so readers must expect null.
 */
package app.nativead

import com.google.android.gms.ads.mediation.MediationNativeAdCallback

/** A mediated native ad and the callback its events are reported to. */
class NativeHolder {
    @JvmField
    var adCallback: MediationNativeAdCallback? = null
}
