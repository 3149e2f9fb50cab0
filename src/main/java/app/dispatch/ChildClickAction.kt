/*
 * Handles taps on the pin icon and the more icon inside rows of the file browser list. It reads
 * the row's file from the adapter, then either stores a toggled pin or opens the file's options
 * dialog, which is wired to the rename, details and delete actions.
 */
package app.dispatch

import android.view.View
import androidx.core.os.bundleOf
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemChildClickListener
import app.dialog.FileInfoDialog2
import app.files.DownloadedFile
import StringDecoder.StringDecoder

/**
 * Clicks on a child view of a row of [fragment]'s list: [kind] 0 the pin icon (toggles and stores
 * the pinned state), 1 the more icon (shows the file's options dialog: rename, details, delete).
 */
class ChildClickAction(val fragment: FileBrowserFragment, val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: ItemAdapter2, view: View, position: Int) {
        // A position outside the item list, such as a row removed while the tap was pending, gives
        // null and the tap is ignored. Items must be DownloadedFile.
        val file = adapter.items.getOrNull(position) as DownloadedFile? ?: return
        when (kind) {
            0 -> {
                // Stored as the other lists store a pin: AnalyticsViewModel.launchTracked (RefreshLibraryAction)
                file.pinned = !file.pinned
                fragment.browserViewModel().launchTracked(view.context, file)
                // Rebinds only this row, so its pin icon shows the new state without reloading the
                // whole list.
                adapter.notifyItemChanged(position)
            }
            else -> {
                val dialog = FileInfoDialog2()
                dialog.arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to file)
                // Rename and delete (after a confirmation), as ReaderClickAction's kinds 1, 2 do; details as ActionInvoker's 1
                dialog.sizeProvider = ReaderClickAction(fragment, file, view, 1)
                dialog.onOpenCallback = app.adapter.ActionInvoker(1, fragment, file)
                dialog.onDeleteCallback = ReaderClickAction(fragment, file, view, 2)
                dialog.showSafely(fragment.childFragmentManager)
            }
        }
    }
}
