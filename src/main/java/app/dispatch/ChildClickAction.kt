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
 * the pinned state), 1 the more icon (shows the file's options dialog: rename, open, delete).
 */
class ChildClickAction(val fragment: FileBrowserFragment, val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: ItemAdapter2, view: View, position: Int) {
        val file = adapter.items.getOrNull(position) as DownloadedFile? ?: return
        when (kind) {
            0 -> {
                file.pinned = !file.pinned
                fragment.browserViewModel().savePinned(file)
                adapter.notifyItemChanged(position)
            }
            else -> {
                val dialog = FileInfoDialog2()
                dialog.arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to file)
                // Rename, open and delete (after a confirmation), as ReaderClickAction's kinds 1, 0, 2 do
                dialog.sizeProvider = ReaderClickAction(fragment, file, view, 1)
                dialog.onOpenCallback = ReaderClickAction(fragment, file, view, 0)
                dialog.onDeleteCallback = ReaderClickAction(fragment, file, view, 2)
                dialog.showSafely(fragment.childFragmentManager)
            }
        }
    }
}
