/*
 * Handles callbacks for DisseencActivity, with mode choosing the branch. Mode 0 takes a selection
 * count and updates the title and its enabled state. Other modes take the loaded file list,
 * restore the earlier selection by matching ids to positions in that list, submit the list and
 * dismiss the loading dialog.
 */
package app.pdfreader

import app.dialog.LoadingDialogFragment
import app.files.DownloadedFile
import app.ui.binding.WildListBinding
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.DisseencActivity

class ButtonClickListener(val activity: DisseencActivity, val mode: Int) :
    Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                // For example, a size of 3 puts 3 into the handorma string and enables titleText,
                // while 0 disables it.
                val size = value as Int
                (activity.binding as WildListBinding).itemAdapter.title = (
                    activity.getString(
                        R.string.handorma,
                        size.toString()
                    )
                )
                (activity.binding as WildListBinding).titleText.isEnabled =
                    size > 0
                return Unit
            }

            else -> {
                // Selection is restored only when both the new files and the earlier selection are
                // non-empty; otherwise selectedPositions is left as it was.
                val files = value as List<DownloadedFile>?
                if (!files.isNullOrEmpty() && !activity.selectedItems.isNullOrEmpty()) {
                    // Positions of the loaded files whose ids were already selected
                    val selectedIds = activity.selectedItems?.map { it.id }?.toSet()
                    val positions = if (selectedIds != null) {
                        // For example, files with ids a, b, c and a selection of c and a give
                        // positions 0 and 2.
                        files.mapIndexedNotNull { index, file ->
                            if (file.id in selectedIds) index else null
                        }
                    } else {
                        emptyList()
                    }
                    val adapter = activity.adapter
                    // Positions are indexes into the new list, so the old set is cleared rather
                    // than merged.
                    adapter.selectedPositions.clear()
                    adapter.selectedPositions.addAll(positions)
                    // Reports the new count, 2 in the example above, which feeds the title update.
                    adapter.onSelectionChanged?.invoke(adapter.selectedPositions.size)
                }

                activity.adapter.submitList(files.orEmpty())
                // Submitting a null list gives the adapter an empty list; the dialog is then
                // dismissed allowing state loss, so it does not throw after state is saved.
                activity.adapter.refresh()
                (activity.helperDelegate.value as LoadingDialogFragment).dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
