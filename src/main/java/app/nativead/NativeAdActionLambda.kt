/*
 * Runs one of several deferred actions, chosen by caseIndex, over four untyped captured values
 * whose meaning depends on the case. Case 0 starts an activity for a uri and then launches a
 * coroutine on the activity's lifecycle scope. Cases 1 and 2 form a chain: case 1 reports the
 * config and, if it is enabled, schedules a new instance with index 2 through RequestGuard, which
 * asks the AdManager provider to fill the container. Case 3 schedules an ActionHandler0 through
 * RequestGuard, case 5 inflates and fills a NativeAdView from the session payload, case 4 records
 * paid revenue, and every other index copies a file in the background. Owners and views that
 * outlive the call are held through WeakReference, so a later step skips its work when they are
 * gone.
 */
package app.nativead

import app.dispatch.SwitchAction
import ads.listeners.PaidEventHandler
import app.ads2.NativeLoader
import app.ads2.TemplateBannerLoader
import app.ads.AdConfig2
import app.ads.AdManager
import app.adapter.ActionHandler0
import app.ads3.NativeAdHandler
import app.dialog.OptionsDialog
import app.dialog.TextInputDialogFragment
import app.handlers2.copyFileCoroutine
import kotlinx.coroutines.CoroutineScope
import app.handlers2.ToolGridActivity
import app.restart.CodeValuePair
import ads.revenue.report.AdRevenueReporter
import ads.session.AdSession2
import app.lifecycle.coroutines.RequestGuard
import app.lifecycle.coroutines.SuspendValueHolder
import app.lifecycle.coroutines.ViewUtils
import StringDecoder.StringDecoder
import tasks.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import tasks.DispatcherProvider
import kotlin.coroutines.EmptyCoroutineContext
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.reader.reapdf.edi.R
import com.tradplus.ads.base.bean.TPAdInfo
import java.io.File
import java.lang.ref.WeakReference
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.cliniuclea.intelounc.simxpir.Cortatio

/**
 * Deferred actions for uri opening, native ad loading and rendering, and file work,
 * selected by [caseIndex].
 */
class NativeAdActionLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Open the uri, then continue in the activity's scope
                val uri = (capturedB as CodeValuePair).value as Uri
                val activity = capturedA as SeninlesActivity
                // Any failure to start the activity, such as no app handling the intent, is
                // printed and swallowed, so the coroutine below still launches.
                runCatching {
                    val intent = Intent(StringDecoder.decode(byteArrayOf()))
                    intent.setDataAndType(uri, StringDecoder.decode(byteArrayOf()))
                    activity.startActivity(intent)
                }.exceptionOrNull()?.printStackTrace()
                @Suppress("UNCHECKED_CAST")
                val block = ForwardCallbackJob(capturedC as OptionsDialog, capturedD as SwitchAction, null) as suspend CoroutineScope.() -> Unit
                // The job runs in the activity's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed.
                CoroutineLauncher.launch(activity.lifecycleScope, EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
            }
            1 -> {
                // Report the config, then load the ad into the container or hide it when disabled
                AdRevenueReporter.track(capturedA as AdConfig2)
                val adView = (capturedB as WeakReference<FrameLayout>).get()
                // If the container has already been collected, nothing happens and the callback is
                // never called.
                if (adView != null) {
                    val owner = capturedC as LifecycleOwner
                    val callback = SuspendValueHolder(capturedD as (Boolean) -> Unit)
                    // A disabled config hides the container and reports false at once, without
                    // asking any provider for an ad.
                    if (!capturedA.enabled) {
                        ViewUtils.hide(adView)
                        callback.dispatch(false)
                    } else {
                        // New weak references are made so the scheduled index-2 step does not keep
                        // the owner or container alive while RequestGuard holds it.
                        val ownerRef = WeakReference(owner)
                        val viewRef = WeakReference(adView)
                        // The wrapped callback travels as capturedD, which case 2 casts back to
                        // SuspendValueHolder and passes to the provider.
                        RequestGuard.runInLifecycle(owner, NativeAdActionLambda(2, ownerRef, viewRef, capturedA, callback))
                    }
                }
            }
            2 -> {
                // Load the ad while owner and container are still alive
                val owner = (capturedA as WeakReference<LifecycleOwner>).get()
                val view = (capturedB as WeakReference<FrameLayout>).get()
                // If either object was collected before RequestGuard ran this step, the load is
                // skipped and the callback is not called.
                if (owner != null && view != null) {
                    val config = capturedC as AdConfig2
                    val provider = AdManager.getProvider(config)
                    provider.showNativeInLayout(owner, config, view, capturedD as SuspendValueHolder)
                }
            }
            4 -> {
                // Forward the paid event for the shown ad and mark the session
                StringDecoder.decode(byteArrayOf())
                val loader = capturedA as TemplateBannerLoader
                loader.defaultSource.name
                loader.config.name
                val session = capturedB as AdSession2
                val ad = capturedC as AdConfig2
                ad.name
                ad.type.name
                AdRevenueReporter.record(session)
                // capturedD must be the TPAdInfo of the paid event. The stage is set to 3 only
                // after both reports, the same value case 5 sets after rendering.
                loader.trackRevenue(session, capturedD as TPAdInfo)
                session.stage = 3
            }
            3 -> {
                // Hand the loaded ad to the view once the owner allows it
                val layout = (capturedA as WeakReference<Cortatio>).get() ?: return
                val owner = (capturedB as WeakReference<LifecycleOwner>).get()
                ?: return
                RequestGuard.runInLifecycle(owner, ActionHandler0(4, capturedC as NativeLoader, layout, capturedD as AdSession2))
            }
            5 -> {
                // Render the native ad into the view's container
                val layout = (capturedA as WeakReference<Cortatio>).get() ?: return
                val handler = capturedB as NativeAdHandler
                val session = capturedC as AdSession2
                // The payload is treated as a Google NativeAd. A null payload reports false and
                // renders nothing.
                val nativeAd = session.payload as NativeAd?
                val callback = capturedD as SuspendValueHolder?
                if (nativeAd == null) {
                    callback?.dispatch(false)
                    return
                }
                // Success is reported before inflation, so the callback sees true even if a view
                // lookup below throws.
                callback?.dispatch(true)
                nativeAd.setOnPaidEventListener(PaidEventHandler(12, (handler), session))
                // It is inflated with a null parent, so the root gets no layout params until it is
                // added to the container below.
                val rootView = LayoutInflater.from(layout.getContext()).inflate(R.layout.bladengthe, null) as NativeAdView
                val mediaView = rootView.findViewById<MediaView>(R.id.budllmen)
                rootView.mediaView = mediaView
                val headlineView = rootView.findViewById<View>(R.id.fortabl)
                (headlineView as TextView?)!!.paint.isFakeBoldText = true
                rootView.headlineView = headlineView
                rootView.callToActionView = rootView.findViewById(R.id.anxina)
                rootView.iconView = rootView.findViewById(R.id.seaicat)
                rootView.advertiserView = rootView.findViewById(R.id.bypaurr)
                rootView.bodyView = rootView.findViewById(R.id.amazabl)
                val headlineView2 = rootView.headlineView
                if (headlineView2 is TextView) {
                    headlineView2.text = nativeAd.getHeadline()
                }
                val mediaContent = nativeAd.mediaContent
                if (mediaContent != null) {
                    rootView.mediaView?.let { it.setMediaContent(mediaContent) }
                }
                val bodyView2 = rootView.bodyView
                if (bodyView2 is TextView) {
                    bodyView2.text = nativeAd.getBody()
                    // An empty or null body uses INVISIBLE, so it keeps its space in the layout
                    // instead of collapsing.
                    bodyView2.visibility = if (!nativeAd.getBody().isNullOrEmpty()) TextView.VISIBLE else TextView.INVISIBLE
                }
                val callToActionView2 = rootView.callToActionView
                if (callToActionView2 is Button) {
                    // Visibility is decided first, and the text is written only when the view is
                    // VISIBLE, so an empty call-to-action never overwrites the layout's text.
                    callToActionView2.visibility = if (!nativeAd.getCallToAction().isNullOrEmpty()) Button.VISIBLE else Button.INVISIBLE
                    if (callToActionView2.visibility == Button.VISIBLE) {
                        callToActionView2.text = nativeAd.getCallToAction()
                    }
                }
                val iconView2 = rootView.iconView
                if (iconView2 is ImageView) {
                    val icon = nativeAd.getIcon()
                    // Unlike the other assets, a missing icon uses GONE, so it takes no space.
                    if (icon == null) {
                        iconView2.visibility = ImageView.GONE
                    } else {
                        iconView2.setImageDrawable(icon.getDrawable())
                        iconView2.visibility = ImageView.VISIBLE
                    }
                }
                val advertiserView2 = rootView.advertiserView
                if (advertiserView2 is TextView) {
                    advertiserView2.visibility = if (!nativeAd.getAdvertiser().isNullOrEmpty()) TextView.VISIBLE else TextView.INVISIBLE
                    if (advertiserView2.visibility == TextView.VISIBLE) {
                        advertiserView2.text = nativeAd.getAdvertiser()
                    }
                }
                // This is called after every asset view is registered and filled, so the
                // NativeAdView has the asset views set when the ad is bound.
                rootView.setNativeAd(nativeAd)
                // If the layout lacks this container, the ad view is never attached, but the
                // layout is still made visible and the stage is still set.
                layout.findViewById<FrameLayout>(R.id.hurlmoul)?.let {
                    it.visibility = FrameLayout.VISIBLE
                    // Clearing first leaves exactly one ad view in the container when this case
                    // runs again on the same layout.
                    it.removeAllViews()
                    it.addView(rootView)
                }
                layout.visibility = View.VISIBLE
                // Stage 3 matches the value case 4 sets after a paid event.
                session.stage = 3
                AdRevenueReporter.flush(session)
            }
            else -> {
                // Start the file work in the background and close the dialog
                val activity = capturedA as ToolGridActivity
                // capturedC is passed as the first argument and capturedB as the third, so the
                // captured order differs from the call order.
                val copy: suspend CoroutineScope.() -> Unit = { copyFileCoroutine(capturedC as File, activity, capturedB as File) }
                // The copy runs on the background dispatcher inside the activity's lifecycleScope,
                // so it is cancelled if the activity is destroyed.
                CoroutineLauncher.launch(activity.lifecycleScope, DispatcherProvider.background, CoroutineStart.DEFAULT, copy)
                (capturedD as TextInputDialogFragment).dismissAllowingStateLoss()
            }
        }
    }
}
