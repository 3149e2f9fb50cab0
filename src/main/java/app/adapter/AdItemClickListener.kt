/*
 * Handles child-view clicks in a list of DownloadedFile items, with behaviour chosen by kind. Kind
 * 0 builds a FileInfoDialog2 for the clicked file, wires its size, open and delete callbacks back
 * to the owning fragment, and shows it in that fragment's child fragment manager. Any other kind
 * flips the file's pinned flag and reports the change through an AnalyticsViewModel created from
 * the fragment. A position with no item, or a null item, is ignored.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import app.adapter2.ItemAdapter2
import app.adapter2.OnItemChildClickListener
import bundles.BundleBuilder as BundleUtils
import app.dialog.FileInfoDialog2
import app.dispatch.AnalyticsViewModel
import app.files.DownloadedFile
import StringDecoder.StringDecoder

class AdItemClickListener(@JvmField val target: BaseVmFragment<*>, @JvmField val kind: Int) :
  OnItemChildClickListener {
  override fun onItemChildClick(itemAdapter2: ItemAdapter2, view: View, position: Int) {
    val baseVmFragment: BaseVmFragment<*> = this.target
    when (this.kind) {
      0 -> {
        val downloadedFile: DownloadedFile? =
          itemAdapter2.items.getOrNull(position) as DownloadedFile?
        if (downloadedFile != null) {
          val dialogFileInfoDialog2: FileInfoDialog2 = FileInfoDialog2()
          val key: String = StringDecoder.decode(byteArrayOf())
          val pairs: Array<Pair<String, Any?>> = arrayOf(Pair(key, downloadedFile))
          dialogFileInfoDialog2.arguments = BundleUtils.bundleOf(*pairs)
          dialogFileInfoDialog2.sizeProvider = TypedWrapper(baseVmFragment, downloadedFile, view, 2)
          dialogFileInfoDialog2.onOpenCallback = FileItemCallback(0, baseVmFragment, downloadedFile)
          // The delete callback uses the same wrapper type as the size provider; only its last
          // argument (0 here, 2 above) tells them apart.
          dialogFileInfoDialog2.onDeleteCallback = TypedWrapper(baseVmFragment, downloadedFile, view, 0)
          val childFragmentManager: FragmentManager = baseVmFragment.childFragmentManager
          dialogFileInfoDialog2.showSafely(childFragmentManager)
        }
        return
      }
      else -> {
        val downloadedFile2: DownloadedFile? =
          itemAdapter2.items.getOrNull(position) as DownloadedFile?
        if (downloadedFile2 != null) {
          // Xor with true inverts the flag, so each click toggles pinned between true and false.
          downloadedFile2.pinned = downloadedFile2.pinned xor true
          val analyticsViewModel: AnalyticsViewModel = baseVmFragment.createViewModel()
          val context: Context = view.context
          analyticsViewModel.onCheckedChanged(context, downloadedFile2)
        }
        return
      }
    }
  }
}
