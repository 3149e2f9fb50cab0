/*
 * Handles callbacks for ToxiccisActivity, with mode choosing the branch. Mode 0 takes a list of
 * loaded files, submits it and updates the count. Mode 1 takes a clicked view and opens
 * DisseencActivity for a result. Any other mode takes a Kind and file pair and reacts to Kind by
 * showing a loading dialog, showing an ad before opening, or showing a toast.
 */
package app.pdfreader

import app.ads.AdManager
import app.ads.AdConfig2
import app.callbacks.ActionCallback
import app.events.EventLogger
import app.files.DownloadedFile
import app.ui.binding.ContentListBinding
import app.dialog.LoadingDialogFragment
import app.restart.PrefsStore
import app.runnables.ActivityRunnable
import StringDecoder.StringDecoder
import app.di.EditorUtils
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.DisseencActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity
import android.content.Intent
import android.view.View

/**
 * Used as a plain function value; every branch returns Unit, and the input is cast by mode, so a
 * value of the wrong type throws a ClassCastException.
 */
class ActivityActionHandler(val activity: ToxiccisActivity, val mode: Int) :
    Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                val newFiles = value as List<DownloadedFile>?
                activity.adapter.submitList(newFiles.orEmpty())
                // A null list counts as 0 and the adapter receives an empty list.
                activity.updateCount(newFiles?.size ?: 0)
                // The preference defaults to true when unset; the runnable is posted onto the list
                // view, so it runs after the current submission rather than inside it.
                if (PrefsStore.readPreference(true, StringDecoder.decode(byteArrayOf())) as Boolean) {
                    activity.binding.itemList.post(
                        ActivityRunnable(activity, 1)
                    )
                }
                return Unit
            }

            1 -> {
                val view = value as View
                val intent = Intent(view.context, DisseencActivity::class.java)
                // With an empty adapter the intent carries no list extra at all; each item is cast
                // to DownloadedFile to build the parcelable list.
                if (!activity.adapter.items.isEmpty()) {
                    intent.putParcelableArrayListExtra(
                        StringDecoder.decode(byteArrayOf()),
                        ArrayList(activity.adapter.items.map { it as DownloadedFile })
                    )
                }
                activity.resultLauncher.launch(intent)
                return Unit
            }

            else -> {
                val kindAndPdf = value as Pair<Kind, DownloadedFile>
                val kind = kindAndPdf.first
                val pdf = kindAndPdf.second
                // Branches on the enum position, so reordering Kind changes which branch runs;
                // ordinals above 2 do nothing.
                when (kind.ordinal) {
                    // Any existing dialog is dismissed first, and the new one is kept in
                    // passwordDialog so that later branches can dismiss it.
                    0 -> {
                        activity.dismissPasswordDialog()
                        val dialog = LoadingDialogFragment()
                        activity.passwordDialog = dialog
                        dialog.showSafely(activity.supportFragmentManager)
                    }
                    1 -> {
                        EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                        activity.dismissPasswordDialog()
                        // The pdf travels inside the callback and is handled after the ad
                        // finishes.
                        AdManager.showAd(activity, AdConfig2.OPEN_FILE, ActionCallback(14, pdf, activity))
                    }
                    2 -> {
                        EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                        activity.dismissPasswordDialog()
                        EditorUtils.safeToast(R.string.battotyp, activity)
                    }
                }
                return Unit
            }
        }
    }
}
