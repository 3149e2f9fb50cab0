package com.google.firebase.messaging

import adload.LoadRequest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.FrameLayout
import android.widget.RelativeLayout

import cc.galvizo.android.x7

import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.B6
import com.inmobi.media.C2
import com.inmobi.media.Ja
import com.inmobi.media.N8
import com.inmobi.media.Of
import com.inmobi.media.Pa
import com.inmobi.media.T8
import com.inmobi.media.ag
import com.inmobi.media.yc
import com.ironsource.B9
import com.ironsource.E9
import com.ironsource.Mb
import com.ironsource.Na
import com.ironsource.Q1
import com.ironsource.Q1.c
import com.ironsource.Ud
import com.ironsource.X2
import com.ironsource.cb
import com.ironsource.d3
import com.ironsource.e2
import com.ironsource.f8
import com.ironsource.i5
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.pa
import com.ironsource.y2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView

import java.lang.reflect.Method
import java.util.concurrent.ThreadPoolExecutor

import org.json.JSONObject
import org.tellevo.ads.common.receiver.NetworkChangedReceiver
import org.tellevo.ads.core.internal.wty

import dordano.autheuak.sinnar.ficklurtai.haulmmar.apparen.BreakancActivity as ContentHostActivity
import dordano.autheuak.sinnar.scescree.DiameveActivity as BaseBindingActivity

import app.dialog.LoadingDialogFragment

import app.ui.binding.FramePairBinding

import app.ads.AdManager
import app.ads.AdConfig2

import app.clicks.OfficeHost

import emoji.BackgroundLoader
import emojiconfig.DefaultConfigFactory
import fontloader.FontMetadataLoader
import fontloader.LoadCallback
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as FlagHolder

/**
 * Runnable whose behavior is picked by vWWvW; the other three fields are an untyped payload whose
 * meaning depends on that tag. Each branch casts them, so a wrong combination fails with
 * ClassCastException when run() executes, not at construction. A null in a slot cast to a non-null
 * type fails the same way.
 */
class vUUvW_2(
    @JvmField val vWWvW: Int, @JvmField val vUUww: Any?,
    @JvmField val vWw3U: Any?, @JvmField val wvvWU: Any?
) : Runnable {
    override fun run() {
        when (vWWvW) {
            0 -> {
                // Tag 0 reads vUUww as the handler, vWw3U as the intent and wvvWU as the
                // completion source.
                val intent = vWw3U as Intent
                val done = wvvWU as TaskCompletionSource<Void?>
                val handler = vUUww as vUUvU_2
                try {
                    handler.handleIntent(intent)
                } finally {
                    // In finally so the task always completes, even if handleIntent throws; that
                    // exception still propagates after the result is set.
                    done.setResult(null)
                }
            }

            1 -> {
                // From here on, each tag forwards the three payload slots to one static call, in
                // the order that call expects.
                val context = vWw3U as Context
                val listener = wvvWU as InitListener
                E9.vvwwW(vUUww as InitRequest, context, listener)
            }

            2 -> {
                val adData = vWw3U as AdapterNativeAdData
                val binder = wvvWU as AdapterNativeAdViewBinder
                Mb.vUUw3(vUUww as Mb, adData, binder)
            }

            3 -> {
                val slot = vWw3U as Na
                val message = wvvWU as String
                Na.vvwvv(vUUww as Activity, slot, message)
            }

            4 -> {
                val error = vWw3U as LevelPlayAdError
                val info = wvvWU as LevelPlayAdInfo
                Na.vvwwU(vUUww as Na, error, info)
            }

            5 -> {
                val instanceId = vWw3U as String
                val serialized = wvvWU as Q1.d<*>
                c.wWwvv(vUUww as Q1, instanceId, serialized)
            }

            6 -> {
                val anchorView = vWw3U as View
                val bannerContainer = wvvWU as View
                X2.a.wWwvv(vUUww as X2, anchorView, bannerContainer)
            }

            7 -> {
                val request = vWw3U as LevelPlayInitRequest
                val listener = wvvWU as LevelPlayInitListener
                cb.vvwvv(vUUww as Context, request, listener)
            }

            8 -> {
                val instanceConfig = vWw3U as i5
                val consentData = wvvWU as Ud
                cb.a.wWwvv(vUUww as LevelPlayInitListener, instanceConfig, consentData)
            }

            9 -> {
                val consentData = vWw3U as B9
                val listener = wvvWU as f8
                d3.vvwvv(vUUww as d3, consentData, listener)
            }

            10 -> {
                val impressionData = wvvWU as ImpressionData
                // This is the only payload cast to a nullable type, so a null listener is passed
                // on instead of failing the cast.
                e2.wWwvv(
                    vUUww as e2, vWw3U as ImpressionDataListener?,
                    impressionData
                )
            }

            11 -> {
                val error = vWw3U as LevelPlayAdError
                val info = wvvWU as pa
                pa.wv33v(vUUww as LevelPlayAdInfo, error, info)
            }

            12 -> {
                val mediaView = vWw3U as View
                val layoutParams = wvvWU as FrameLayout.LayoutParams
                y2.vUUw3(vUUww as y2, mediaView, layoutParams)
            }

            13 -> {
                val error = vWw3U as UnityAds.UnityAdsLoadError
                val message = wvvWU as String
                LoadOperationState.vvwvv(vUUww as LoadOperationState, error, message)
            }

            14 -> {
                val error = vWw3U as UnityAds.UnityAdsInitializationError
                val message = wvvWU as String
                SdkProperties.wWwvv(vUUww as IUnityAdsInitializationListener, error, message)
            }

            15 -> {
                val path = vWw3U as String
                val callback = wvvWU as ValueCallback<*>
                WebView.vvwvv(vUUww as WebView, path, callback)
            }

            16 -> {
                val sessionJson = vWw3U as String
                val callback = wvvWU as com.vungle.ads.internal.util.wU33w_2
                com.vungle.ads.wWUvW_2.vvwwU(
                    vUUww as com.vungle.ads.internal.protos.vUUvW_2, sessionJson, callback
                )
            }

            17 -> {
                val request = vWw3U as com.vungle.ads.internal.downloader.wWwvU_2
                val callback = wvvWU as com.vungle.ads.internal.downloader.vUUvU_2
                com.vungle.ads.internal.downloader.wWwvU_2.wWwvv(
                    vUUww as com.vungle.ads.internal.downloader.wU33w_2, request, callback
                )
            }

            18 -> {
                val adRequest = vWw3U as LoadRequest
                val callback = wvvWU as com.vungle.ads.internal.network.wU33w_2
                com.vungle.ads.internal.load.vUUw3_2.vvwvv(
                    vUUww as com.vungle.ads.internal.load.wv33v_2, adRequest, callback
                )
            }

            19 -> {
                val view = vWw3U as android.webkit.WebView
                val message = wvvWU as String
                com.vungle.ads.internal.ui.vvwvU_2.vvwvv(
                    vUUww as com.vungle.ads.internal.ui.vvwvU_2, view, message
                )
            }

            20 -> {
                val listener = vWw3U as NetworkChangedReceiver.OnNetworkStatusChangedListener
                val context = wvvWU as Context
                NetworkChangedReceiver.wWwvv(vUUww as NetworkChangedReceiver, listener, context)
            }

            21 -> {
                val eventName = vWw3U as String
                val props = wvvWU as JSONObject
                wty.wWwvv(vUUww as wty, eventName, props)
            }

            22 -> {
                (vUUww as LoadingDialogFragment).dismissAllowingStateLoss()
                // The activity is cast to ContentHostActivity, and its binding is assumed to be
                // FramePairBinding. Any other type throws ClassCastException.
                val activity: BaseBindingActivity<*> = vWw3U as ContentHostActivity
                (activity.binding as FramePairBinding).rightFrame.removeAllViews()
                (activity.binding as FramePairBinding).rightFrame.addView(
                    (wvvWU as OfficeHost).view,
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                val interstitialProvider = AdManager.interstitialProvider
                val config = AdConfig2.DEFAULT
                // The banner goes into the left frame, alongside the content placed in the right
                // frame above.
                val container = (activity.binding as FramePairBinding).leftFrame
                AdManager.loadBanner(activity, config, container)
            }

            23 -> {
                val futureHolder = vUUww as BackgroundLoader
                val state = vWw3U as FlagHolder
                val pool = wvvWU as ThreadPoolExecutor
                try {
                    // A missing provider is thrown here so it goes through the same catch path as
                    // any other failure.
                    val provider = DefaultConfigFactory.create(futureHolder.context) ?: throw RuntimeException(
                        "EmojiCompat font provider not available on this device."
                    )
                    val repo = provider.loader as FontMetadataLoader
                    // Assigned under the loader's lock before load() starts, so code reading
                    // executor under the same lock sees this pool.
                    synchronized(repo.lock) { repo.executor = pool }
                    provider.loader.load(LoadCallback(state, pool))
                } catch (t: Throwable) {
                    state.onFailed(t)
                    // Shut down only on failure; on success the pool stays in use through
                    // LoadCallback and the loader, so it is not stopped here.
                    pool.shutdown()
                }
            }

            24 -> {
                val method = vWw3U as Method
                val args = wvvWU as Array<Any>
                (vUUww as x7.b).a(method, args)
            }

            25 -> B6.a(
                vUUww as yc,
                vWw3U as B6, wvvWU as String
            )

            26 -> C2.a(vUUww as C2, vWw3U as ViewGroup, wvvWU as ag)
            27 -> N8.a(vUUww as N8, vWw3U as T8, wvvWU as ViewGroup)
            28 -> Of.a(vUUww as AdConfig.WebAssetCacheConfig, vWw3U as Of, wvvWU as Context)
            else -> Pa.a(vUUww as Function1<Any?, Unit>, vWw3U as Pa, wvvWU as Ja)
        }
    }
}
