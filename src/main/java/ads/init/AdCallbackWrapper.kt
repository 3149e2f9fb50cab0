/*
 * Packs a session and a paid AdValue into a suspending block for a coroutine launch; invoking the
 * block passes both to AdRevenueReporter.trackAdRevenue.
 */
package ads.init

import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import com.google.android.gms.ads.AdValue
import kotlinx.coroutines.CoroutineScope

/** Reports the revenue of a paid ad event, off the main thread. */
class AdCallbackWrapper(
    private val session: AdSession2,
    private val value: AdValue,
    private val loader: MediationAdapterAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdRevenueReporter.trackAdRevenue(session, value)
    }
}
