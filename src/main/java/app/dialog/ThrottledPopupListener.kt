/*
 * Opens a dropdown list of NamedValue items under the clicked view, ignoring clicks that come
 * within 500 ms of the last popup shown. Each accepted click fetches fresh items from
 * itemsSupplier, inflates the tightyge layout, fills its RecyclerView through a NamedValueAdapter
 * and shows it in a PopupMenuWindow anchored to the view. Item taps go to a handler built from the
 * adapter, the popup and a ClickParams wrapping adapterFactory and dismissCallback.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StateLayoutBinding
import app.util.SharedHelpers
import callbacks.ClickParams
import com.reader.reapdf.edi.R
import compat.ThemeResources
import app.consent.DispatchingCallback as PopupItemHandler
import StringDecoder.StringDecoder
import views.ViewFinder
import kotlin.math.abs

class ThrottledPopupListener(
    private val itemsSupplier: () -> List<NamedValue>,
    private val adapterFactory: (NamedValue) -> Unit,
    private val dismissCallback: InheritTypeUtil
) : View.OnClickListener {
    /**
     * Updated only after a popup is shown; abs() compares by distance, so a time earlier than this
     * value also counts as a gap.
     */
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        val now = SharedHelpers.currentTime(byteArrayOf(27), v)
        if (abs(now - lastClickTime) > 500L) {
            val items = itemsSupplier()
            val context = v.context
            val onSelected = ClickParams(1, adapterFactory, dismissCallback)
            val popup: PopupWindow = PopupMenuWindow(context)
            val root = LayoutInflater.from(context).inflate(R.layout.tightyge, null, false)
            val recycler = ViewFinder.findById(R.id.cirtomi, root) as RecyclerView?
            if (recycler == null) {
                val resourceName = root.resources.getResourceName(R.id.cirtomi)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
            val layout = root as ConstraintLayout
            StateLayoutBinding(layout, recycler)
            popup.contentView = layout
            popup.isOutsideTouchable = true
            popup.setBackgroundDrawable(ThemeResources.getDrawable(context, R.drawable.conseposa))
            recycler.layoutManager = LinearLayoutManager(context)
            val adapter = NamedValueAdapter()
            adapter.setItems(items)
            adapter.onItemClick = PopupItemHandler(12, adapter, onSelected, popup)
            recycler.adapter = adapter
            popup.showAsDropDown(v)
            // Taking the time after showing makes the 500 ms window count from when the popup
            // appeared, not from when the click arrived.
            lastClickTime = System.currentTimeMillis()
        }
    }
}
