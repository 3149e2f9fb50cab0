/*
 * Opens the picker when an item is clicked and appends the picked URIs to the activity's content
 * adapter, keeping the total at 100 or fewer.
 */
package app.ui3

import android.net.Uri
import android.view.View
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemClickListener
import app.di.EditorUtils
import app.picker.PickCallback
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.triggckl.AscntarActivity

class PickResultHandler(val activity: AscntarActivity) : PickCallback,
    OnItemClickListener {

    override fun onItemClick(adapter: ItemAdapter2, view: View, position: Int) {
        activity.launchPicker()
    }

    override fun onFilesPicked(files: Any?) {
        val uris = files as List<Uri>
        val adapter = activity.contentAdapter
        // The count comes from the adapter's query list, the same list the cap is checked against.
        val currentSize = adapter.query.size

        // At most 100 items may be selected in total
        if (uris.size + currentSize > 100) {
            val msg =
                activity.getString(R.string.irratut, 100.toString())
            EditorUtils.showToast(activity, msg)
            // Add only as many of the picked items as still fit
            val availableSlots = 100 - adapter.query.size
            if (availableSlots > 0) {
                adapter.addAll(uris.take(availableSlots))
            }
        } else {
            adapter.addAll(uris)
        }
    }
}
