/*
 * Handles taps on child views inside search result rows, in one of two modes fixed by the type
 * given at construction. With type 0 it finds the tapped file in the activity's adapter and shows
 * a FileInfoDialog2 for it, wiring delete, open and size to ActivityActionLambda with codes 0, 3
 * and 2. With any other type it flips the file's pinned flag, passes the file to the view model's
 * launchTracked, and redraws that row.
 */
package app.search

import androidx.core.os.bundleOf
import android.view.View
import app.adapter2.OnItemChildClickListener
import app.adapter2.ItemAdapter2
import app.dialog.FileInfoDialog2
import app.files.DownloadedFile
import dordano.autheuak.sinnar.ficklurtai.recrdenc.AuditflawActivity

class SearchItemActionListener(
    private val activity: AuditflawActivity,
    private val type: Int,
) : OnItemChildClickListener {

    override fun onItemChildClick(itemAdapter: ItemAdapter2, view: View, int: Int) {
        when(type) {
            // This branch returns after showing the dialog, so the pin toggle below runs only for
            // other types.
            0 -> {
                // The item is looked up in the activity's own results adapter
                val item = activity.getAdapter().items.getOrNull(int) as DownloadedFile?
                item?.let { downloadedFile ->
                    val dialog = FileInfoDialog2()
                    dialog.arguments = bundleOf(
                        StringDecoder.StringDecoder.decode(byteArrayOf()) to downloadedFile
                    )
                    dialog.onDeleteCallback = ActivityActionLambda(activity, downloadedFile, 0)
                    dialog.onOpenCallback = ActivityActionLambda(activity, downloadedFile, 3)
                    dialog.sizeProvider = ActivityActionLambda(activity, downloadedFile, 2)
                    dialog.showSafely(activity.supportFragmentManager)
                }
                return
            }

        }
        // An out-of-range position gives null from getOrNull, which ends the click with nothing
        // changed.
        val item = itemAdapter.items.getOrNull(int) as DownloadedFile? ?: return
        val context = view.context
        with(activity) {
            // The flag is flipped before launchTracked receives the item, so that call sees the
            // new value.
            item.pinned = !item.pinned
            val viewModel = viewModel
            viewModel.launchTracked(context, item)
            // Rebinding only this position makes the row show its new pinned state without
            // redrawing the list.
            itemAdapter.notifyItemChanged(int)
        }
    }
}
