/*
 * Forwards to CommonUtils.setDelayedTask.
 */
package timing

import app.adapter2.AdCallbackWrapper
import app.adapter2.ItemAdapter2
import app.ui4.CommonUtils

// Sets l as the adapter's item-click listener, taking at most one click every interval milliseconds.
object DelayUtils {
    @JvmStatic
    fun postDelayed(owner: Any?, interval: Long, l: AdCallbackWrapper) {
        // owner must be an ItemAdapter2; a null or any other type throws at this cast.
        CommonUtils.setDelayedTask(owner as ItemAdapter2, interval, l)
    }
}
