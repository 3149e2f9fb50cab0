/*
 * Handles three kinds of callback for the page-selection screen, chosen by the constructor's type
 * code. Code 0 reacts to a selection state carried in an IconSet. Code 1 switches every page
 * between all selected and none. Any other code updates the select-all icon and the subtitle from
 * a selected count. For code 0, STARTED records lastPageTime and SUCCESS reads it, so STARTED must
 * come first for the wait to be measured.
 */
package app.document

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.AdConfig2
import app.ads.AdManager
import app.di.EditorUtils
import app.dialog.LoadingDialogFragment
import app.events.EventLogger
import StringDecoder.StringDecoder
import app.ui.binding.ListRowBinding
import com.reader.reapdf.edi.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import result.IconSet
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.slashasti.SwintunitActivity

class PageSelectHandler(private val activity: SwintunitActivity,
                        private val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.type) {
            0 -> {
                val action = p1 as IconSet
                // States are matched by ordinal, and a value outside the three listed states
                // throws.
                when ((action.type as SelectionMode).ordinal) {
                    SelectionMode.STARTED.ordinal -> {
                        AdManager.showAd(AdConfig2.EXTRACT)

                        // Replace any open progress dialog with a fresh loading dialog.
                        activity.dismissProgress()
                        activity.progressDialog = LoadingDialogFragment().also {
                            it.showSafely(activity.supportFragmentManager)
                        }

                        // Start time, used to pad the wait before the extraction runs.
                        activity.lastPageTime = System.currentTimeMillis()
                    }
                    SelectionMode.SUCCESS.ordinal -> {
                        EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))

                        // Math.abs keeps the elapsed time positive. For example, a start 400 ms
                        // ago leaves a 1100 ms wait, and a start 2000 ms ago gives 0, so
                        // extraction runs at once.
                        val elapsedTime = Math.abs(System.currentTimeMillis() - activity.lastPageTime)
                        // Wait until at least 1500 ms have passed since the start.
                        val remainingDelay = (1500 - elapsedTime).let { if (it < 0) 0L else it }

                        // Because the coroutine runs in the activity's lifecycle scope, the
                        // delayed extraction is cancelled if that scope ends first.
                        activity.lifecycleScope.launch {
                            delay(remainingDelay)

                            activity.executeTextExtraction()
                        }
                    }

                    SelectionMode.FAILED.ordinal -> {
                        activity.dismissProgress()
                        EditorUtils.showToastFromResource(R.string.diarinke, activity)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val v = p1 as View
                val pagesAdapter = activity.pageAdapter
                // If every page is already selected, all are cleared. Otherwise, even with some
                // already selected, all become selected.
                val allSelected = pagesAdapter.getSelectedPages().size == pagesAdapter.items.size
                pagesAdapter.items.forEach { (it as IndexedFlag).enabled = !allSelected }
                pagesAdapter.notifyDataSetChanged()
                // The selected count is recomputed after the change and passed to the listener, if
                // one is set.
                pagesAdapter.onSelectionChanged?.invoke(pagesAdapter.getSelectedPages().size)
            }
            else -> {
                val int = p1 as Int
                val pdfCore = activity.pageAdapter
                // One icon is shown when the count equals the page count, meaning all pages are
                // selected, and another otherwise. The subtitle is enabled only when at least one
                // page is selected.
                if (int == pdfCore.itemCount) {
                    (activity.binding as ListRowBinding).iconImage.setImageResource(R.drawable.premitiv)
                } else {
                    (activity.binding as ListRowBinding).iconImage.setImageResource(R.drawable.stronmen)
                }
                (activity.binding as ListRowBinding).subtitleText.isEnabled = int > 0
            }
        }
    }
}
