/*
 * Runs one of thirty deferred calls, chosen by an integer tag fixed at construction, with the
 * three payload values as arguments. Control enters through run(), which casts the payload to the
 * types that tag expects and hands it on. Most branches make one static-style call. Tags 0, 22 and
 * 23 do several steps inline: releasing a completion source, swapping views, and starting a font
 * loader. The only state is the four read-only fields, so running an instance again repeats the
 * same call with the same objects.
 */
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
 * Runnable whose behavior is picked by kind; the other three fields are an untyped payload whose
 * meaning depends on that tag. Each branch casts them, so a wrong combination fails with
 * ClassCastException when run() executes, not at construction. A null in a slot cast to a non-null
 * type fails the same way.
 */
class vUUvW_2(
    @JvmField val kind: Int, @JvmField val first: Any?,
    @JvmField val second: Any?, @JvmField val third: Any?
) : Runnable {
    /**
     * Any exception from a cast or from the called code propagates out of run() to whoever
     * executes this runnable, except in tag 23, which catches everything.
     */
    override fun run() {
        // Tags 0 to 28 each have their own branch, and any other value lands in else. For example,
        // kind 29 or -1 makes run() cast first to Function1, so a stray tag usually ends in
        // ClassCastException rather than being ignored.
        when (kind) {
            0 -> {
                // Tag 0 reads first as the handler, second as the intent and third as the
                // completion source.
                val intent = second as Intent
                // The type argument is erased at runtime, so this cast only checks that third is a
                // TaskCompletionSource.
                val done = third as TaskCompletionSource<Void?>
                val handler = first as vUUvU_2
                try {
                    handler.handleIntent(intent)
                } finally {
                    // The finally block completes the task even when handleIntent throws, so
                    // anything waiting on the task is released. The handler's exception still
                    // propagates after setResult(null).
                    done.setResult(null)
                }
            }

            1 -> {
                val context = second as Context
                val listener = third as InitListener
                E9.vvwwW(first as InitRequest, context, listener)
            }

            2 -> {
                val adData = second as AdapterNativeAdData
                val binder = third as AdapterNativeAdViewBinder
                Mb.vUUw3(first as Mb, adData, binder)
            }

            3 -> {
                val slot = second as Na
                val message = third as String
                Na.vvwvv(first as Activity, slot, message)
            }

            4 -> {
                val error = second as LevelPlayAdError
                val info = third as LevelPlayAdInfo
                Na.vvwwU(first as Na, error, info)
            }

            // Q1.d<*> uses a star projection, so any Q1.d instance passes the cast whatever its
            // type argument.
            5 -> {
                val instanceId = second as String
                val serialized = third as Q1.d<*>
                c.wWwvv(first as Q1, instanceId, serialized)
            }

            6 -> {
                val anchorView = second as View
                val bannerContainer = third as View
                X2.a.wWwvv(first as X2, anchorView, bannerContainer)
            }

            7 -> {
                val request = second as LevelPlayInitRequest
                val listener = third as LevelPlayInitListener
                cb.vvwvv(first as Context, request, listener)
            }

            8 -> {
                val instanceConfig = second as i5
                val consentData = third as Ud
                cb.a.wWwvv(first as LevelPlayInitListener, instanceConfig, consentData)
            }

            9 -> {
                val consentData = second as B9
                val listener = third as f8
                d3.vvwvv(first as d3, consentData, listener)
            }

            // Only this branch casts to a nullable type, so second may be null here. A null in any
            // other slot fails its cast.
            10 -> {
                val impressionData = third as ImpressionData
                e2.wWwvv(
                    first as e2, second as ImpressionDataListener?,
                    impressionData
                )
            }

            11 -> {
                val error = second as LevelPlayAdError
                val info = third as pa
                pa.wv33v(first as LevelPlayAdInfo, error, info)
            }

            12 -> {
                val mediaView = second as View
                val layoutParams = third as FrameLayout.LayoutParams
                y2.vUUw3(first as y2, mediaView, layoutParams)
            }

            13 -> {
                val error = second as UnityAds.UnityAdsLoadError
                val message = third as String
                LoadOperationState.vvwvv(first as LoadOperationState, error, message)
            }

            14 -> {
                val error = second as UnityAds.UnityAdsInitializationError
                val message = third as String
                SdkProperties.wWwvv(first as IUnityAdsInitializationListener, error, message)
            }

            // The star-projected ValueCallback<*> accepts a callback of any result type, and only
            // the interface itself is checked.
            15 -> {
                val path = second as String
                val callback = third as ValueCallback<*>
                WebView.vvwvv(first as WebView, path, callback)
            }

            // Tags 16 to 19 use fully qualified names because several of these classes share
            // simple names with this class and with vUUvU_2, which would otherwise clash.
            16 -> {
                val sessionJson = second as String
                val callback = third as com.vungle.ads.internal.util.wU33w_2
                com.vungle.ads.wWUvW_2.vvwwU(
                    first as com.vungle.ads.internal.protos.vUUvW_2, sessionJson, callback
                )
            }

            17 -> {
                val request = second as com.vungle.ads.internal.downloader.wWwvU_2
                val callback = third as com.vungle.ads.internal.downloader.vUUvU_2
                com.vungle.ads.internal.downloader.wWwvU_2.wWwvv(
                    first as com.vungle.ads.internal.downloader.wU33w_2, request, callback
                )
            }

            18 -> {
                val adRequest = second as LoadRequest
                val callback = third as com.vungle.ads.internal.network.wU33w_2
                com.vungle.ads.internal.load.vUUw3_2.vvwvv(
                    first as com.vungle.ads.internal.load.wv33v_2, adRequest, callback
                )
            }

            19 -> {
                val view = second as android.webkit.WebView
                val message = third as String
                com.vungle.ads.internal.ui.vvwvU_2.vvwvv(
                    first as com.vungle.ads.internal.ui.vvwvU_2, view, message
                )
            }

            20 -> {
                val listener = second as NetworkChangedReceiver.OnNetworkStatusChangedListener
                val context = third as Context
                NetworkChangedReceiver.wWwvv(first as NetworkChangedReceiver, listener, context)
            }

            21 -> {
                val eventName = second as String
                val props = third as JSONObject
                wty.wWwvv(first as wty, eventName, props)
            }

            // The dialog is dismissed first, with state loss allowed, so this still works if the
            // activity has already saved its state.
            22 -> {
                (first as LoadingDialogFragment).dismissAllowingStateLoss()
                // The cast is to ContentHostActivity, which the assignment shows is a
                // BaseBindingActivity. Its binding is then cast to FramePairBinding each time it
                // is used.
                val activity: BaseBindingActivity<*> = second as ContentHostActivity
                (activity.binding as FramePairBinding).rightFrame.removeAllViews()
                (activity.binding as FramePairBinding).rightFrame.addView(
                    (third as OfficeHost).view,
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                val interstitialProvider = AdManager.interstitialProvider
                val config = AdConfig2.DEFAULT
                // The right frame is cleared before adding the host view so that it holds only
                // that view. Android's addView throws IllegalStateException if the view still has
                // another parent. The banner then goes into the left frame with the default
                // config.
                val container = (activity.binding as FramePairBinding).leftFrame
                AdManager.loadBanner(activity, config, container)
            }

            23 -> {
                val futureHolder = first as BackgroundLoader
                val state = second as FlagHolder
                val pool = third as ThreadPoolExecutor
                // Every failure inside this try, including the missing-provider exception below,
                // reaches the catch. So the outcome is either load() being started or
                // state.onFailed being called, never a thrown exception.
                try {
                    // If create returns null, the RuntimeException goes straight to the catch
                    // below. The state then gets onFailed with that message, and the pool is shut
                    // down.
                    val provider = DefaultConfigFactory.create(futureHolder.context) ?: throw RuntimeException(
                        "EmojiCompat font provider not available on this device."
                    )
                    val repo = provider.loader as FontMetadataLoader
                    // The executor is assigned under repo.lock and before load() is called. Any
                    // read of executor under the same lock then sees the pool.
                    synchronized(repo.lock) { repo.executor = pool }
                    provider.loader.load(LoadCallback(state, pool))
                } catch (t: Throwable) {
                    // On failure the pool is shut down so its threads are not left idle. No task
                    // from this branch has been submitted to it by then.
                    state.onFailed(t)
                    pool.shutdown()
                }
            }

            24 -> {
                val method = second as Method
                // The cast to Array<Any> checks only that third is an object array, so arrays of
                // narrower element types also pass.
                val args = third as Array<Any>
                (first as x7.b).a(method, args)
            }

            // Here the B6 value travels in second and yc in first, so callers must fill the slots
            // in this order.
            25 -> B6.a(
                first as yc,
                second as B6, third as String
            )

            26 -> C2.a(first as C2, second as ViewGroup, third as ag)
            27 -> N8.a(first as N8, second as T8, third as ViewGroup)
            // The config sits in first and the Of value in second, which is the reverse of the
            // pattern in branches such as 26 and 27.
            28 -> Of.a(first as AdConfig.WebAssetCacheConfig, second as Of, third as Context)
            else -> Pa.a(first as Function1<Any?, Unit>, second as Pa, third as Ja)
        }
    }
}
