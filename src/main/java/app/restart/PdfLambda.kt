package app.restart

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AdConfig2
import app.ads.AdInvokeAction
import app.ads.LoadPolicy
import app.ads3.InterstitialAdManager
import app.convert.DispatchLambda
import app.dialog.LoadingDialogFragment
import app.dialog.PdfNameDialog
import app.document.PdfRenderer
import app.files.DownloadedFile
import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.RequestGuard
import app.lifecycle.coroutines.SuspendValueHolder
import app.media.ExportViewModel
import app.nativead.NativeAdActionLambda
import app.pdf.ui.PageStripViewModel
import app.pdfview.DialogLifecycleLambda
import app.settings.SessionHolder
import ads.display.ResourceLoader
import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import ads.session.SceneInfo
import app.document.ActionListener as SearchState
import recognition.RecognizedText as RegionList
import StringDecoder.StringDecoder
import com.pdf.pro.MuPDFCore
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.MisgionaActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.slashasti.SwintunitActivity
import dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren.PollativActivity
import dordano.autheuak.sinnar.outenien.AppodullActivity
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio

class PdfLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
)
    : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
                0 -> {
                    value as RegionList
                    val list = value.blocks
                    val unmodifiable = Collections.unmodifiableList(list)
                    for (region in unmodifiable) {
                        val eraser = third as RegionEraser
                        val t = fourth as String
                        eraser.javaClass
                        val result = RegionEraser.createResult(region, t)
                        val results = second as ArrayList<RecognizedText>
                        results.add(result)
                    }
                    val cont = first as CompletionHandler
                    cont.invoke()
                    return Unit
                }
                1 -> {
                    value as Boolean
                    val weakA = third as WeakReference<LifecycleOwner>
                    val weakB = fourth as WeakReference<Cortatio>
                    val config = second as AdConfig2
                    val action = AdInvokeAction(value, config, weakA, weakB)
                    val activity = first as AppodullActivity
                    RequestGuard.runInLifecycle(activity, action)
                    return Unit
                }
                2 -> {
                    value as Boolean
                    val callback = second as Function1<Any?, Any?>
                    if (value) {
                        val lifecycleOwner = (first as WeakReference<*>).get() as LifecycleOwner?
                        if (lifecycleOwner != null) {
                            val config = third as AdConfig2
                            val activity = fourth as WeakReference<*>
                            val lambda = NativeAdActionLambda(1, config, activity, lifecycleOwner, callback)
                            RequestGuard.runInLifecycle(lifecycleOwner, lambda)
                        }
                    } else {
                        callback.invoke(false)
                    }
                    return Unit
                }
                3 -> {
                    value as Throwable?
                    val loader = first as ResourceLoader
                    val messageMatches = value?.message == StringDecoder.decode(byteArrayOf())
                    val session = second as AdSession2
                    val adType = session.adType
                    val source = loader.defaultSource
                    val policy = loader.config
                    val activity = fourth as AdConfig2

                    if (messageMatches) {
                        StringDecoder.decode(byteArrayOf())

                        policy.name
                        source.code
                        activity.name
                        adType.code
                        session.renderer?.hashCode()

                        val errorCode = StringDecoder.decode(byteArrayOf())
                        val errorMessage = StringDecoder.decode(byteArrayOf())
                        session.sceneInfo = SceneInfo(errorCode, errorMessage, null)

                        session.reset()

                        session.config?.dispatch(false)
                        AdRevenueReporter.report(session)
                    } else {
                        if (session.payload != null) {

                            StringDecoder.decode(byteArrayOf())

                            policy.name
                            source.code
                            activity.name
                            adType.code
                            session.renderer?.hashCode()

                            session.loadState = loader.toResult(session.extra)
                            session.label = loader.keyOf(session.extra)
                            val payload = session.payload!!
                            val extra = session.extra
                            session.payload = payload
                            session.extra = extra
                            session.startTime = System.currentTimeMillis()
                            session.stage = 2
                            session.callback?.invoke(payload)
                            AdRevenueReporter.revenueCache

                            val networkHolder = SessionHolder.instance
                            val sessionPolicy = session.policy
                            if (sessionPolicy == LoadPolicy.LIMITED) {
                                RequestGuard.recordDailyUse("limitLoaded" + adType.name)
                            }

                            val eventTag = StringDecoder.decode(byteArrayOf())
                            val eventArray = arrayOf(
                                Pair(StringDecoder.decode(byteArrayOf()), session.adUnitId),
                                Pair(StringDecoder.decode(byteArrayOf()), adType.displayName),
                                Pair(StringDecoder.decode(byteArrayOf()), session.loadState.code),
                                Pair(StringDecoder.decode(byteArrayOf()), session.elapsedSeconds()),
                                Pair(StringDecoder.decode(byteArrayOf()), sessionPolicy.displayName),
                                Pair(StringDecoder.decode(byteArrayOf()), session.scene.sceneKey),
                                Pair(StringDecoder.decode(byteArrayOf()), session.scene.sceneId)
                            )
                            AdRevenueReporter.reportEvent(eventTag, *eventArray.map { it.first to it.second.toString() }.toTypedArray())

                            loader.validate(third as Context, activity, session)
                            session.config?.dispatch(true)
                        } else {
                            var sceneInfo = session.sceneInfo
                            if (sceneInfo == null) {
                                val code = StringDecoder.decode(byteArrayOf())
                                val msg = StringDecoder.decode(byteArrayOf())
                                sceneInfo = SceneInfo(code, msg, null)
                            }
                            session.sceneInfo = sceneInfo
                            session.reset()

                            StringDecoder.decode(byteArrayOf())

                            policy.name
                            source.code
                            activity.name
                            adType.code
                            session.renderer?.hashCode()

                            session.config?.dispatch(false)
                            AdRevenueReporter.report(session)
                        }
                    }
                    session.renderer = null
                    return Unit
                }
                4 -> {
                    val result = value as String
                    val mgr = first as InterstitialAdManager
                    val attempt = ++mgr.maxRetries
                    val queue = mgr.pendingRequests ?: ArrayList<Any?>().also { mgr.pendingRequests = it }
                    queue.add("Attempt #" + attempt)
                    queue.add("Result: " + result)

                    when (result) {
                        StringDecoder.decode(byteArrayOf()) -> {
                            (fourth as SuspendValueHolder).dispatch(result)
                            return Unit
                        }
                        StringDecoder.decode(byteArrayOf()) -> {
                            (third as DisposableAction).dispose()
                            return Unit
                        }
                        StringDecoder.decode(byteArrayOf()) -> {
                            (fourth as SuspendValueHolder).dispatch(result)
                            return Unit
                        }
                        StringDecoder.decode(byteArrayOf()) -> {
                            (second as DisposableAction).dispose()
                            return Unit
                        }
                    }
                    return Unit
                }
                5 -> {
                    value as String
                    val errorCount = PollativActivity.initialIndex
                    val core = first as MuPDFCore
                    val success = core.authenticatePassword(value)
                    if (success) {
                        (second as PdfNameDialog).dismissAllowingStateLoss()
                        val activity = third as PollativActivity
                        val vm = activity.viewModel.value as ExportViewModel
                        vm.password = value
                        activity.showPages(fourth as DownloadedFile, core)
                    }
                    return success
                }
                6 -> {
                    value as String
                    val retryCount = MisgionaActivity.DEFAULT_FLAG
                    val core = first as MuPDFCore
                    if (core.authenticatePassword(value)) {
                        (second as PdfNameDialog).dismissAllowingStateLoss()
                        val activity = third as MisgionaActivity
                        val vm = activity.viewModel.value as PageStripViewModel
                        vm.javaClass
                        activity.showPages(fourth as DownloadedFile, core)
                        return true
                    }
                    return false
                }
                7 -> {
                    value as SearchState?
                    val navStep = ExpanlinActivity.MODE_VIEWING
                    val prepDialog = second as LoadingDialogFragment
                    val successHandler = third as DispatchLambda
                    val extra = fourth as DownloadedFile
                    val activity = first as ExpanlinActivity
                    val lambda = DialogLifecycleLambda(activity, prepDialog, value, successHandler, extra, null)
                    CoroutineLauncher.launch(activity.lifecycleScope, EmptyCoroutineContext, CoroutineStart.DEFAULT, lambda)
                    return Unit
                }
                else -> {
                    value as String
                    val matchCount = SwintunitActivity.initialIndex
                    val core = first as MuPDFCore
                    if (core.authenticatePassword(value)) {
                        (second as PdfNameDialog).dismissAllowingStateLoss()
                        val activity = third as SwintunitActivity
                        val vm = activity.viewModel.value as PdfRenderer
                        vm.javaClass
                        activity.showPages(fourth as DownloadedFile, core)
                        return true
                    }
                    return false
                }
            }
    }
}
