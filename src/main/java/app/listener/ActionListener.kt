/*
 * Throttles clicks around a wrapped block that may implement either listener interface; each
 * callback tries its own interface first, then the other. Both share lastClickTime, so an item
 * click and a child click within interval count as one.
 */
package app.listener

import android.view.View
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemChildClickListener
import app.adapter2.OnItemClickListener

// Hands a click on to block, at most once every interval milliseconds; kind 0 for child views, 1 for items.
class ActionListener(
    @JvmField val kind: Int,
    @JvmField val interval: Long,
    @JvmField val block: Any,
) : OnItemClickListener, OnItemChildClickListener {

    @JvmField
    var lastClickTime = 0L

    private fun allowed(): Boolean {
        val now = System.currentTimeMillis()
        // With interval 500 and the last click at 1000, a click at 1300 is dropped and one at 1600
        // passes; abs also blocks small backward clock jumps.
        if (Math.abs(now - lastClickTime) < interval) return false
        lastClickTime = now
        return true
    }

    override fun onItemClick(adapter: ItemAdapter2, view: View, position: Int) {
        if (!allowed()) return
        when (val b = block) {
            is OnItemClickListener -> b.onItemClick(adapter, view, position)
            is OnItemChildClickListener -> b.onItemChildClick(adapter, view, position)
        }
    }

    override fun onItemChildClick(adapter: ItemAdapter2, view: View, position: Int) {
        if (!allowed()) return
        when (val b = block) {
            is OnItemChildClickListener -> b.onItemChildClick(adapter, view, position)
            is OnItemClickListener -> b.onItemClick(adapter, view, position)
        }
    }
}
