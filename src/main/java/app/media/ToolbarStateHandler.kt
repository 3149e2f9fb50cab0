/*
 * Updates the list screen of PollativActivity from observed values, chosen by kind. Kind 0 takes
 * an Int count. It enables the subtitle when the count is positive, picks the icon by whether the
 * count equals the adapter's item count, and hides the icon when the adapter has no items. Any
 * other kind takes a pair whose first value is an ExportStatus. The handling is picked by its
 * ordinal: 0 shows a loading dialog, 1 logs and loads an ad that then dispatches the file, and 2
 * logs and shows a toast.
 */
package app.media

import android.view.View
import app.ads.AdConfig2
import app.ads.AdManager
import result.BadOrdinalException
import app.pdfreader.ExportStatus
import app.dialog.LoadingDialogFragment
import app.di.EditorUtils
import app.dispatch.ActionDispatcher
import app.events.EventLogger
import app.files.DownloadedFile
import StringDecoder.StringDecoder
import app.ui.binding.ListItemBinding
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity

internal class ToolbarStateHandler(
    private val activity: PollativActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Example: with 3 adapter items, a count of 3 shows premitiv and a count of 1
                // shows stronmen. A count of 0 also disables the subtitle.
                val count = value as Int
                (activity.binding as ListItemBinding).subtitleText.setEnabled(if (count > 0) true else false)
                (activity.binding as ListItemBinding).iconImage.setImageResource(
                    if (count == activity.pageAdapter.getItemCount()) {
                        R.drawable.premitiv
                    } else {
                        R.drawable.stronmen
                    }
                )
                (activity.binding as ListItemBinding).iconImage.setVisibility(
                    if (activity.pageAdapter.items.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                )
            }
            else -> {
                // Only ordinal 1 reads the second value, and it must be a DownloadedFile there.
                // The other ordinals ignore it.
                val stateContainer = value as Pair<*, *>
                when (
                    (stateContainer.first as ExportStatus)
                        .ordinal
                ) {
                    0 -> {
                        // Any dialog already showing is dismissed before the new one is stored, so
                        // progressDialog refers to a single dialog.
                        activity.dismissProgress()
                        val progressDialog =
                            LoadingDialogFragment()
                        activity.progressDialog = progressDialog
                        progressDialog.showSafely(activity.supportFragmentManager)
                    }

                    1 -> {
                        val file = stateContainer.second as DownloadedFile
                        EventLogger.log(StringDecoder.decode(byteArrayOf()))
                        activity.dismissProgress()

                        // The dispatcher for the file runs inside the ad callback and receives the
                        // callback's argument.
                        AdManager.loadAd(activity, AdConfig2.DEFAULT, { ActionDispatcher(6, file, activity)(it) })
                    }

                    2 -> {
                        EventLogger.log(StringDecoder.decode(byteArrayOf()))
                        activity.dismissProgress()
                        // The dialog is dismissed before the resource message is shown as a toast.
                        EditorUtils.showToastFromResource(R.string.broodhie, activity)
                    }

                    else ->
                        throw BadOrdinalException(0)
                }
            }
        }
    }
}
