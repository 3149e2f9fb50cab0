/*
 * A static entry point for Java callers; the wiring itself happens in CommonUtils.scheduleTask.
 */
package helpers

import app.adapter2.ItemAdapter2
import app.adapter2.OnItemClickListener
import app.ui4.CommonUtils

/** Helpers for list adapters. */
object AdapterHelper {
    /** Hands the item clicks of [adapter] to [callback], at most one each 500 ms. */
    @JvmStatic
    fun setItemCallback(adapter: ItemAdapter2, callback: OnItemClickListener) {
        CommonUtils.scheduleTask(adapter, callback)
    }
}
