/*
 * Runs one of several no-argument actions chosen by kind, with host, target and extra typed Any
 * and cast in each branch to what that branch needs. Most branches drive ad display through
 * AdManager: showing a splash or banner for a placement, rendering a native ad into a view's
 * container, or closing out an ad session by cancelling its timeout or reporting it finished. The
 * other branches start a session on a file, show an options dialog whose confirmation runs a
 * deferred action, or pass a manager action to AdManager for a fixed placement. Objects of the
 * wrong type for a kind fail with a ClassCastException only when invoked.
 */
package app.adapter

import actions.DeferredAction
import ads.display.AdLoader2
import app.ads.AdConfig2
import app.ads.AdManager
import ads.ForwardingAction
import ads.ForwardingCallback
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.tradplus.ads.open.nativead.TPNative
import app.dialog.OptionsDialog as FileActionsHolder
import app.dialog.OptionsDialog
import app.restart.CodeValuePair as EraserResult
import app.dispatch.SwitchAction as DismissDialogAction
import filemanager.ManagerAction
import app.files.DownloadedFile
import app.files.FileRecord as FileItem
import app.ads2.NativeLoader as AdPresenter
import app.ads2.NativeAdRenderer
import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.EmingalloActivity
import StringDecoder.StringDecoder
import app.dispatch.ActionDispatcher
import app.lifecycle.coroutines.DisposableAction as OptionalAction
import app.lifecycle.coroutines.SuspendValueHolder
import app.lifecycle.coroutines.ViewUtils
import java.lang.ref.WeakReference

/**
 * Instances go wherever a () -> Unit is expected. Any kind outside 0 to 6 falls into the final
 * branch.
 */
class ActionHandler0(
    val kind:Int,
    val host:Any,
    val target:Any,
    val extra:Any
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 ->
                (host as ItemsFragment).createViewModel()
                    .launchSession(target as Context, extra as DownloadedFile)
            1 -> {
                val activity = host as SeninlesActivity
                val holder = FileActionsHolder()
                val dismissAction = target as DismissDialogAction
                val result = extra as EraserResult
                // The confirmation action receives the activity, the result, the dialog itself and
                // the dismiss action, and it is set before the dialog is shown.
                holder.onConfirm = DeferredAction(0, activity, result, holder, dismissAction)
                val supportFragmentManager = activity.getSupportFragmentManager()
                holder.showDialog(supportFragmentManager)
            }
            2 -> {
                // Both values arrive wrapped in a WeakReference, so either may already be null
                // when this runs. That is why each is cast to a nullable type.
                val adHost = (host as WeakReference<*>).get() as LifecycleOwner?
                val cortatio = (target as WeakReference<*>).get() as Cortatio?
                // nothing to do once either side has been collected
                if (adHost != null && cortatio != null) {
                    val placement = extra as AdConfig2
                    AdManager.handlerFor(placement)
                        .showSplash(adHost, placement, cortatio, null)
                }
            }
            3 -> {
                val placement = host as AdConfig2
                // Kind 3 prepares the placement and reports the show request before it fetches the
                // handler and shows a banner on the activity given as target.
                AdManager.prepare(placement)
                AdRevenueReporter.onShowRequested(placement)
                val handler = AdManager.handlerFor(placement)
                val onShown = OptionalAction(null)
                val dispatcher = extra as SuspendValueHolder
                // The caller's SuspendValueHolder is not passed directly. It is wrapped in a
                // ForwardingCallback, and the close action forwards to it as well, so both paths
                // reach the same holder, while the shown action wraps null.
                val forwardingDispatcher = SuspendValueHolder(ForwardingCallback(dispatcher, 1))
                val onClosed = OptionalAction(ForwardingAction(dispatcher, 1))
                handler.showBanner(
                    target as ComponentActivity,
                    placement,
                    onShown,
                    forwardingDispatcher,
                    onClosed
                )
            }
            4 -> {
                val s = StringDecoder.decode(byteArrayOf())
                val presenter = host as AdPresenter
                val cortatio = target as Cortatio
                val adContainer = cortatio.getAdContainer()
                ViewUtils.prepare(cortatio)
                ViewUtils.prepare(adContainer)
                // The native ad is read from the session and may be null. In that case nothing is
                // shown, although both views have already been prepared.
                val nativeAd = (extra as AdSession2).nativeAd as TPNative?
                if (nativeAd != null) {
                    // The renderer gets both the view and the presenter, and the decoded string
                    // goes to showAd as its third argument.
                    nativeAd.showAd(adContainer, NativeAdRenderer(cortatio, presenter), s)
                }
            }
            5 -> {
                val session = host as AdSession2
                val timeoutJob = session.timeoutJob
                val loader = target as ads.display.ResourceLoader
                val loaderUnit = loader.adUnit
                val format = loader.format
                val placement = extra as AdConfig2
                val sessionUnit = session.adUnit
                // Kind 5 cancels the session's timeout job only when one is set. With no job,
                // nothing is cancelled.
                if (timeoutJob != null) {
                    StringDecoder.decode(byteArrayOf())
                    format.name
                    loaderUnit.unitId
                    placement.name
                    sessionUnit.unitId
                    timeoutJob.cancel(null)
                } else {
                    StringDecoder.decode(byteArrayOf())
                    format.name
                    loaderUnit.unitId
                    placement.name
                    sessionUnit.unitId
                }
            }
            6 -> {
                StringDecoder.decode(byteArrayOf())
                val loader = host as ads.display.ResourceLoader
                loader.format.name
                loader.adUnit.unitId
                val session = target as AdSession2
                val placement = extra as AdConfig2
                placement.name
                placement.adUnit.unitId
                // The finished session is reported before its state is set to 3, so the reporter
                // still sees the session's earlier state.
                AdRevenueReporter.onSessionFinished(session)
                session.state = 3
            }
            else -> {
                // The final branch always uses the EMINGALLO placement, whatever was passed, and
                // hands AdManager.showThenRun a ManagerAction of kind 10 built from the dialog,
                // the activity and the item.
                val placement = AdConfig2.EMINGALLO
                val dialog = target as app.dialog.ConfirmSheet
                val item = extra as FileItem
                val activity = host as EmingalloActivity
                AdManager.showThenRun(activity, placement, ManagerAction(10, dialog, activity, item))
            }
        }
    }
}
