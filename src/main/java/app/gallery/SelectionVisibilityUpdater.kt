/*
 * Updates the list screen's header views from an observed value, chosen by id. Id 0 takes a
 * selected count and sets the select-all icon and the section's visibility. Any other id takes a
 * file list, loads it into the adapter, and shows the icon only when the list is non-empty.
 */
package app.gallery

import android.view.View
import app.files.DownloadedFile
import app.ui.binding.ListScreenBinding
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.galledock.StatehurlActivity

class SelectionVisibilityUpdater(
    val activity: StatehurlActivity,
    val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val selectedCount = value as Int

                // With 4 items, a count of 4 gives the all-selected icon and a count of 3 gives
                // the other. With 0 items neither condition holds, so an empty list never shows as
                // all selected.
                val isAllSelected = activity.getAdapter().getItemCount() > 0 &&
                        selectedCount == activity.getAdapter().getItemCount()

                val isSelectionVisible = activity.getAdapter().getItemCount() > 0

                val listBinding = activity.binding
                listBinding.iconImage.setImageResource(
                    if (isAllSelected) {
                        R.drawable.premitiv
                    } else {
                        R.drawable.stronmen
                    }
                )
                listBinding.iconImage.visibility = if (isSelectionVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The section depends on the count alone and is shown for any non-zero selection.
                listBinding.sectionLayout.visibility = if (selectedCount != 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<DownloadedFile>?
                activity.getAdapter().submitItems(items.orEmpty())
                activity.getAdapter().refresh()
                val listBinding = activity.binding
                val hasItems = !items.isNullOrEmpty()

                listBinding.iconImage.visibility = if (hasItems) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
