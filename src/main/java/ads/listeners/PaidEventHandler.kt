/*
 * Bridges AdMob's OnPaidEventListener to the loader: every paid event goes to
 * loader.reportPaidEvent together with the session captured when the handler was built.
 */
package ads.listeners

import ads.init.MediationAdapterAdapter
import ads.session.AdSession2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** Hands the paid events of a shown ad to its loader, which reports the revenue; [kind] tells the ad format. */
class PaidEventHandler(
    private val kind: Int,
    private val loader: MediationAdapterAdapter,
    private val session: AdSession2,
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        loader.reportPaidEvent(session, value)
    }
}
