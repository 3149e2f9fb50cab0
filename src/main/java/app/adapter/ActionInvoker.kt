/*
 * Implements a no-argument function whose invoke() picks one of nine branches by vararg, casting
 * excName to the receiver and countLines to the argument type that branch needs. The branches show
 * a file-info dialog, configure a wWww3_2 builder, release a loaded native ad, show an ad through
 * AdManager with a follow-up handler, show a BeamditioDialog, or start ExpanlinActivity. A
 * receiver or argument of the wrong type throws ClassCastException. Any vararg outside 0 to 7
 * takes the last branch, and invoke returns Unit whenever no exception is thrown.
 */
package app.adapter

import android.content.Intent
import app.action.DismissDialogAction
import app.adcache.NativeAdCache
import app.ads.AdConfig2
import app.ads.AdManager
import ads.session.AdSession2
import androidx.core.os.bundleOf
import app.callback.ActivityActionHandler
import app.common.LabeledValue
import app.dialog.ConfirmSheet
import app.dialog.FileInfoDialog
import app.dispatch.FileBrowserFragment
import app.dispatch.SwitchAction
import app.files.DownloadedFile
import app.pdfview.ReaderActionHandler
import app.pdf.viewer.DocumentLoadCallback
import app.ui2.FinishOnResultHandler
import app.ui4.ActionListener
import app.dialog.BeamditioDialog
import StringDecoder.StringDecoder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.messaging.wWww3_2
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.slashasti.SwintunitActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.varillowe.ToxiccisActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.apparen.BreakancActivity

// Runs the action selected by [vararg] on [excName], using [countLines] as its argument.
class ActionInvoker(val vararg: Int, val excName: Any, val countLines: Any) : () -> Any {

    override fun invoke(): Any {
        val self = excName
        val argument = countLines
        when (vararg) {
            0 -> {
                // Cases 0 and 1 differ only in the receiver type. The dialog goes into the
                // fragment's child manager, so it belongs to that fragment.
                self as BaseVmFragment<*>
                val file = argument as DownloadedFile
                val dialog = FileInfoDialog()
                // The file travels in the arguments bundle, so bundleOf needs it to be a type a
                // Bundle can hold, or it throws IllegalArgumentException.
                dialog.arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to file)
                dialog.show(self.childFragmentManager)
            }
            1 -> {
                self as FileBrowserFragment
                val file = argument as DownloadedFile
                val dialog = FileInfoDialog()
                dialog.arguments = bundleOf(StringDecoder.decode(byteArrayOf()) to file)
                dialog.show(self.childFragmentManager)
            }
            2 -> {
                self as SeninlesActivity
                val builder = wWww3_2(self)
                builder.wWUvU(StringDecoder.decode(byteArrayOf()))
                // The builder receives the SwitchAction wrapped in DismissDialogAction (code 4)
                // and an ActivityActionHandler over the activity (code 5).
                builder.wvvWU = DismissDialogAction(argument as SwitchAction, 4)
                builder.wWUvW(ActivityActionHandler(self, 5))
            }
            3 -> {
                argument as AdSession2
                // Only a session in state 3 is touched. There reset() runs even when the payload
                // is null, and cache removal and destroy() run only when a NativeAd exists.
                if (argument.state == 3) {
                    val nativeAd = argument.payload as NativeAd?
                    if (nativeAd != null) {
                        NativeAdCache.remove(argument)
                        nativeAd.destroy()
                    }
                    argument.reset()
                }
            }
            4 -> {
                // Cases 4 to 6 share one shape. requireActivity() throws IllegalStateException if
                // the sheet is detached. Case 4 uses DEFAULT with DocumentLoadCallback, case 5
                // uses ALTERNATE with FinishOnResultHandler, and case 6 uses DEFAULT with
                // ReaderActionHandler.
                val activity = (self as ConfirmSheet).requireActivity()
                AdManager.showAd(activity, AdConfig2.DEFAULT, DocumentLoadCallback(argument as GoveuitActivity, 2))
            }
            5 -> {
                val activity = (self as ConfirmSheet).requireActivity()
                AdManager.showAd(activity, AdConfig2.ALTERNATE, FinishOnResultHandler(argument as BreakancActivity, 0))
            }
            6 -> {
                val activity = (self as ConfirmSheet).requireActivity()
                AdManager.showAd(activity, AdConfig2.DEFAULT, ReaderActionHandler(argument as ExpanlinActivity, 3))
            }
            7 -> {
                self as SwintunitActivity
                // The progress indicator is dismissed before the dialog appears.
                self.dismissProgress()
                argument as LabeledValue
                // Any Number is accepted and truncated, so 2.7 becomes 2. A null label throws
                // NullPointerException on the next line.
                val extra = (argument.extra as Number).toInt()
                val label = argument.label!! as String
                val dialog = BeamditioDialog()
                dialog.arguments = bundleOf(
                    StringDecoder.decode(byteArrayOf()) to extra,
                    StringDecoder.decode(byteArrayOf()) to label
                )
                // The dialog's result is routed to ActionListener case 1 on this activity.
                dialog.resultHandler = ActionListener(self, 1)
                dialog.showSafely(self.supportFragmentManager)
            }
            else -> {
                // The extras are built before self is cast, so a wrong argument type fails first.
                // Only the file's size is passed to ExpanlinActivity.
                val extras = arrayOf<Pair<String, Any?>>(StringDecoder.decode(byteArrayOf()) to (argument as DownloadedFile).size)
                self as ToxiccisActivity
                val intent = Intent(self, ExpanlinActivity::class.java)
                intent.putExtras(bundleOf(*extras))
                self.startActivity(intent)
            }
        }
        return Unit
    }
}
