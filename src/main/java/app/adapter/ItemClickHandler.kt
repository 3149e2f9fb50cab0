package app.adapter

import android.view.View
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemClickListener
import app.files.DownloadedFile

/** A click on a file of a file-list fragment's list opens the file (ItemClickAction kind 1). */
class ItemClickHandler(private val fragment: BaseVmFragment<*>, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: ItemAdapter2, view: View, position: Int) {
        val file = adapter.items.getOrNull(position) as DownloadedFile? ?: return
        ItemClickAction(fragment, view, file).invoke()
    }
}
