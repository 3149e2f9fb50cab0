/*
 * Runs one of several actions on a DistnairActivity when invoked as a no-argument function, with
 * the action chosen by the integer mode fixed at construction. Modes 0 to 4 act on the activity:
 * mode 0 launches a session for the selected item and finishes, modes 1 and 2 show a file-name or
 * file-info dialog for the selected item, mode 3 shows a stats dialog, and mode 4 loads an ad. Any
 * other mode inflates a layout and returns a LinearImageBinding, or throws naming the first view
 * it could not find. Instances chain into each other: mode 3 hands a mode-0 instance to the stats
 * dialog as its confirm action.
 */
package app.clicks

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.ads.AdConfig2
import app.ads.AdManager
import app.dialog.FileInfoDialog3
import app.dialog.FileNameDialog
import app.dialog.StatsDialog
import app.dispatch.AnalyticsViewModel
import app.ui.binding.LinearImageBinding
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.crisceden.Wildlamwor
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import views.ViewFinder

class ActivityActionFunction(
    @JvmField val activity: DistnairActivity,
    @JvmField val mode: Int
) : Function0<Any?> {
    /**
     * The result is Unit for modes 0 to 4 and a LinearImageBinding for any other mode, so callers
     * that need the binding must use a mode outside 0 to 4.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                DistnairActivity.DEFAULT_FLAG
                // The cast throws ClassCastException if the activity's view model is not a
                // SessionViewModel.
                val viewModel: AnalyticsViewModel = activity.viewModel.value as SessionViewModel
                // The `!!` requires an item to be selected, and a null selection throws before any
                // session is launched.
                val selection = activity.selectedItem!!
                viewModel.launchSession(activity, selection)
                // The activity is closed only after launchSession has been called with it.
                activity.finish()
            }

            1 -> {
                // As in mode 0, a null selection throws here before the dialog is built.
                val currentSelection = activity.selectedItem!!
                val dialog = FileNameDialog()
                // The selection is stored in the dialog's arguments under this decoded key, and
                // mode 2 decodes the same bytes for the info dialog.
                val decodedKey = StringDecoder.StringDecoder.decode(byteArrayOf())
                val args = bundles.BundleBuilder.bundleOf(
                    Pair(decodedKey.toString(), currentSelection)
                )
                dialog.arguments = args
                // The name dialog's result is sent to ActivityCallback in mode 1, while the info
                // dialog in mode 2 gets no callback.
                dialog.onResult = ActivityCallback(activity, 1)
                val fragmentManager = activity.supportFragmentManager
                dialog.show(fragmentManager)
            }

            2 -> {
                val currentSelection = activity.selectedItem!!
                val dialog = FileInfoDialog3()
                val decodedKey = StringDecoder.StringDecoder.decode(byteArrayOf())
                val args = bundles.BundleBuilder.bundleOf(
                    Pair(decodedKey.toString(), currentSelection)
                )
                dialog.arguments = args
                val fragmentManager = activity.supportFragmentManager
                dialog.show(fragmentManager)
            }

            3 -> {
                DistnairActivity.DEFAULT_FLAG
                val statsDialog = StatsDialog()
                // Confirming the stats dialog runs mode 0 on the same activity, which launches a
                // session and finishes the activity.
                statsDialog.onConfirm = ActivityActionFunction(activity, 0)
                val fragmentManager = activity.supportFragmentManager
                statsDialog.show(fragmentManager)
            }

            4 -> {
                DistnairActivity.DEFAULT_FLAG
                val adManager = AdManager.INSTANCE
                val config = AdConfig2.DEFAULT_CONFIG
                // ActivityCallback in mode 0 receives the outcome of the ad load.
                val callback = ActivityCallback(activity, 0)
                AdManager.loadAdWithActivity(activity, config, callback)
            }

            else -> {
                DistnairActivity.DEFAULT_FLAG
                val inflater = activity.layoutInflater
                val inflatedView = inflater.inflate(R.layout.renecat, null, false)
                // currentBindingId always holds the id of the lookup in progress, so a null result
                // leaves it pointing at the missing view. For example, if commitabl and decgan are
                // found but dispudair is not, the throw reports dispudair.
                var currentBindingId = R.id.commitabl
                // This image must be present, although the binding keeps only the decgan image.
                val img3 = ViewFinder.find(currentBindingId, inflatedView) as ImageView?
                if (img3 != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    val rootLayout = inflatedView as LinearLayout
                    currentBindingId = R.id.decgan
                    val imgDecgan = ViewFinder.find(currentBindingId, inflatedView) as ImageView?
                    if (imgDecgan != null) {
                        currentBindingId = R.id.dispudair
                        val linearBtn = ViewFinder.find(currentBindingId, inflatedView) as LinearLayout?
                        if (linearBtn != null) {
                            currentBindingId = R.id.lateamen
                            val videoCat = ViewFinder.find(currentBindingId, inflatedView) as FrameLayout?
                            if (videoCat != null) {
                                currentBindingId = R.id.perpcop
                                val bannerCat = ViewFinder.find(currentBindingId, inflatedView) as FrameLayout?
                                if (bannerCat != null) {
                                    currentBindingId = R.id.prowealbei
                                    val mainCard = ViewFinder.find(currentBindingId, inflatedView) as Wildlamwor?
                                    if (mainCard != null) {
                                        return LinearImageBinding(
                                            rootLayout,
                                            imgDecgan,
                                            videoCat,
                                            bannerCat,
                                            mainCard
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the missing view's id into its full resource name, which
                // is appended to the decoded prefix in the exception message.
                val missingName = inflatedView.resources.getResourceName(currentBindingId)
                val errorKey = StringDecoder.StringDecoder.decode(byteArrayOf())
                throw NullPointerException(errorKey.plus(missingName))
            }
        }
        return Unit
    }
}
