/*
 * Runs one deferred operation per instance. The constructor captures an integer selector and three
 * untyped values, and run() switches on the selector, casts the values to the types that branch
 * expects and hands them on. Most branches pass the values straight to a static helper on another
 * class. The larger branches do other work: one continues a Task on an executor, one swaps a view
 * into an activity and launches background work, and two drive billing queries through reflection
 * and dynamic proxies. Each creator must pair a selector with values of matching types; a mismatch
 * throws ClassCastException inside run() rather than at construction.
 */
package app.dispatch2

import app.ads.AdConfig2
import app.ads.AdManager
import app.clicks.BannerAdHandler
import app.clicks.OfficeHost
import app.clicks.SessionViewModel
import app.dialog.LoadingDialogFragment
import app.ui.binding.LinearImageBinding
import async.CoroutineLauncher
import async.DispatcherPool
import async.StartMode
import billing.BillingCompletionTask
import billing.BillingVersion
import billing.BillingWrapper
import billing.ProductType
import billing.PurchaseHistoryHandler
import billing.PurchaseHistoryWrapper
import billing.PurchaseLogger
import billing.PurchaseQueryHandler
import billing.PurchaseQueryWrapper
import billing.ViewFinder
import callbacks.ResultCallback
import StringDecoder.StringDecoder
import app.crash.CrashReporter
import widgets.NotificationOwner
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.viewModelScope
import com.applovin.impl.adview.a
import com.applovin.impl.c3
import com.applovin.impl.d2
import com.applovin.impl.d5
import com.applovin.impl.e2
import com.applovin.impl.e5
import com.applovin.impl.f1
import com.applovin.impl.f4
import com.applovin.impl.g1
import com.applovin.impl.i
import com.applovin.impl.l7
import com.applovin.impl.m8
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p8
import com.applovin.impl.q5
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.k
import com.applovin.impl.sdk.network.d
import com.applovin.impl.sdk.network.e
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2
import com.applovin.impl.t4
import com.applovin.impl.v0
import com.applovin.impl.w1
import com.applovin.impl.z0
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFa1uSDK
import com.appsflyer.internal.AFd1ySDK
import com.appsflyer.internal.AFi1bSDK
import com.appsflyer.internal.AFj1rSDK
import com.brinerix.sdk.internal.NativeAdLoaderImpl
import com.facebook.UW3Wv_2
import com.facebook.login.UW3Ww_2
import com.facebook.login.wU33w_2
import com.facebook.login.wWwvv_2
import com.facebook.vvwvU_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import org.tellevo.ads.core.manager.nativead.BeesNativeViewBinder
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity

/**
 * Runs one of several deferred calls; [taskType] selects the call and
 * [receiver], [firstArg] and [secondArg] are its captured values.
 */
class DispatchRunnable(
    val taskType: Int,
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {
    /**
     * Every branch casts its captured values before using them, so a wrong pairing fails on
     * whatever thread the runnable is posted to, not where it was created.
     */
    override fun run() {
        // Values 0 to 28 select explicit branches. Any other value, for example 29 or -1, falls to
        // the final branch, which treats receiver as a UW3Ww_2.
        when (taskType) {
            0 -> {
                // These bare casts make the compiler smart-cast receiver, firstArg and secondArg
                // for the rest of the branch, so no extra variables are needed.
                receiver as java.util.concurrent.Callable<*>
                firstArg as ExecutorService
                secondArg as TaskCompletionSource<*>
                // If call() returns something that is not a Task, the ClassCastException is also
                // an Exception and lands in the catch. Either way, a synchronous failure fails the
                // completion source's Task instead of leaving it pending.
                try {
                    (receiver.call() as Task<Any>).continueWith(firstArg, TaskContinuation(2, secondArg))
                } catch (e: Exception) {
                    // Only exceptions thrown before continueWith returns reach here; later
                    // failures of the returned Task go through the TaskContinuation built with
                    // selector 2.
                    secondArg.setException(e)
                }
            }
            // dismissAllowingStateLoss does not throw if the activity has already saved its state.
            // The bottom frame is then cleared and given the host's view at (-1, -1), which is
            // MATCH_PARENT in both directions.
            1 -> {
                (receiver as LoadingDialogFragment).dismissAllowingStateLoss()
                val activity = firstArg as DistnairActivity
                (activity.binding as LinearImageBinding).bottomFrame.removeAllViews()
                (activity.binding as LinearImageBinding).bottomFrame.addView(
                    (secondArg as OfficeHost).view,
                    RelativeLayout.LayoutParams(-1, -1)
                )
                // The view model is read through the activity's viewModel property at run time,
                // after the dialog and bottom frame have already changed.
                val viewModel: SessionViewModel = activity.viewModel.value
                // selectedItem must be set before this runs; if it is null, the !! throws
                // NullPointerException after the view swap, leaving the new view in place.
                val cat = activity.selectedItem!!

                // Only the size of the selected item is kept; it is passed to BannerAdHandler
                // below.
                val catName = cat.size

                // sessionKey and timeoutMillis3 must hold non-null values of these types or the
                // casts throw, while timeoutMillis2 may be null.
                val sessionKey = viewModel.sessionKey.value as String
                // decayRate is accepted as any Number and widened, so an Int of 3 becomes 3.0.
                val k_id = (viewModel.decayRate.value as Number).toDouble()
                val isCaching = viewModel.timeoutMillis2.value as String?
                val device = (viewModel.timeoutMillis3.value as Number).toLong()

                val connectionKeepAliveStrategy: Pair<String, String> =
                    Pair(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                val pair: Pair<String, String> = Pair(StringDecoder.decode(byteArrayOf()), sessionKey)
                val pair2: Pair<String, Double> = Pair(StringDecoder.decode(byteArrayOf()), k_id)
                // A null timeoutMillis2 is replaced by a decoded string, so this pair never
                // carries a null value.
                val pair3: Pair<String, String> =
                    Pair(StringDecoder.decode(byteArrayOf()), isCaching ?: StringDecoder.decode(byteArrayOf()))
                val pair4: Pair<String, Long> = Pair(StringDecoder.decode(byteArrayOf()), device)

                mapOf(
                    connectionKeepAliveStrategy, pair, pair2, pair3, pair4
                )

                // The handler gets the view model and the item size. It is wrapped in a
                // NotificationOwner and handed to CoroutineLauncher with the view model's scope,
                // the background dispatcher and default start.
                val sessionKeepAliveStrategy = BannerAdHandler(viewModel, catName, null)

                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    DispatcherPool.background,
                    StartMode.DEFAULT,
                    NotificationOwner(sessionKeepAliveStrategy, null)
                )
                System.nanoTime()
                (viewModel.timeoutMillis3.value as Number).toLong()
                (viewModel.decayRate.value as Number).toDouble()

                val intersAdUnitId = AdManager.interstitialProvider
                val giftAdUnitId = AdConfig2.bannerConfig

                val localVar = activity.binding as LinearImageBinding

                // The banner uses AdConfig2.bannerConfig and goes into the top frame of the same
                // binding whose bottom frame now shows the host view.
                AdManager.loadBanner(activity, giftAdUnitId, localVar.topFrame)
            }
            2 -> {
                firstArg as ViewGroup
                secondArg as BeesNativeViewBinder
                // The loader instance is passed explicitly as the first argument to the static
                // callShowAd, followed by the container and the view binder.
                NativeAdLoaderImpl.callShowAd(receiver as NativeAdLoaderImpl, firstArg, secondArg)
            }
            3 -> {
                // The billing wrapper is read through an ObjectRef when run() executes, not when
                // this runnable is built. A null or wrong-typed element therefore throws inside
                // the try below and is reported.
                receiver as Ref.ObjectRef<*>
                firstArg as BillingVersion
                secondArg as Context
                // After a failure is reported for PurchaseLogger, isReported gates this branch,
                // and later runs skip the subscription query instead of failing again.
                if (!CrashReporter.isReported(PurchaseLogger::class.java)) {
                    try {
                        (receiver.element as BillingWrapper).queryPurchases(
                            ProductType.SUBS,
                            BillingCompletionTask(firstArg, secondArg, 1)
                        )
                    } catch (e: Throwable) {
                        CrashReporter.report(PurchaseLogger::class.java, e)
                    }
                }
            }
            4 -> {
                receiver as PurchaseHistoryWrapper
                firstArg as ProductType
                secondArg as Runnable
                if (!CrashReporter.isReported(PurchaseHistoryWrapper::class.java)) {
                    try {
                        val listenerClass = receiver.listenerClass
                        // The dynamic proxy implements the wrapper's listener interface and routes
                        // every call on it to a PurchaseHistoryHandler, which holds the wrapper,
                        // the product type and the runnable.
                        val proxyInstance = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            PurchaseHistoryHandler(receiver, firstArg, secondArg)
                        )
                        val clientClass = receiver.clientClass
                        val queryMethod = receiver.queryMethod
                        var billingClient: Any? = null
                        // Two guards apply: one for the whole wrapper class and one for this
                        // receiver. If fetching the client throws or was already reported,
                        // billingClient stays null and is still passed on.
                        if (!CrashReporter.isReported(receiver)) {
                            try {
                                billingClient = receiver.billingClient
                            } catch (e: Throwable) {
                                CrashReporter.report(receiver, e)
                            }
                        }
                        // queryMethod is invoked reflectively on clientClass with the client, the
                        // product type's typeName and the proxy as listener. Any throw is caught
                        // by the outer handler and reported against PurchaseHistoryWrapper.
                        ViewFinder.invokeMethod(queryMethod, clientClass, billingClient, firstArg.typeName, proxyInstance)
                    } catch (e: Throwable) {
                        CrashReporter.report(PurchaseHistoryWrapper::class.java, e)
                    }
                }
            }
            5 -> {
                receiver as PurchaseQueryWrapper
                firstArg as ProductType
                secondArg as Runnable
                if (!CrashReporter.isReported(PurchaseQueryWrapper::class.java)) {
                    try {
                        val listenerClass = receiver.listenerClass
                        val proxyInstance = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            PurchaseQueryHandler(receiver, arrayOf<Any?>(firstArg, secondArg))
                        )
                        val clientClass = receiver.clientClass
                        val queryMethod = receiver.queryMethod
                        // On failure or an earlier report for this receiver, the client is null,
                        // not an exception, so the query below still runs with whatever arguments
                        // could be built.
                        val billingClient = if (!CrashReporter.isReported(receiver)) {
                            try {
                                receiver.billingClient
                            } catch (e: Throwable) {
                                CrashReporter.report(receiver, e)
                                null
                            }
                        } else {
                            null
                        }
                        val paramsBuilderClass = receiver.paramsBuilderClass
                        // The params are built in three reflective steps: newBuilder on
                        // paramsClass with a null target, setting the product type's typeName on
                        // that builder, then build. A throw at any step is reported against the
                        // receiver and yields null.
                        val queryParams = if (!CrashReporter.isReported(receiver)) {
                            try {
                                val paramsClass = receiver.paramsClass
                                val builder = ViewFinder.invokeMethod(receiver.newBuilderMethod, paramsClass, null)
                                val typedBuilder = ViewFinder.invokeMethod(
                                    receiver.setProductTypeMethod,
                                    paramsBuilderClass,
                                    builder,
                                    firstArg.typeName
                                )
                                ViewFinder.invokeMethod(receiver.buildMethod, paramsBuilderClass, typedBuilder)
                            } catch (e: Throwable) {
                                CrashReporter.report(receiver, e)
                                null
                            }
                        } else {
                            null
                        }
                        // Either billingClient or queryParams may be null here; only failures from
                        // the proxy setup or this call reach the outer catch.
                        ViewFinder.invokeMethod(queryMethod, clientClass, billingClient, queryParams, proxyInstance)
                    } catch (e: Throwable) {
                        CrashReporter.report(PurchaseQueryWrapper::class.java, e)
                    }
                }
            }
            6 -> {
                val first = firstArg as String
                val second = secondArg as String
                // Both values are Strings, so swapping firstArg and secondArg when building this
                // runnable would not be caught by the casts.
                a.vUUvW(receiver as a, first, second)
            }
            7 -> {
                val request = firstArg as d2
                val list = secondArg as List<*>
                e2.wWwvv(receiver as e2, request, list)
            }
            8 -> {
                val list = firstArg as List<*>
                val callback = secondArg as ResultCallback
                f1.wWwvv(receiver as f1, list, callback)
            }
            9 -> {
                val entry = firstArg as g1
                val callback = secondArg as ResultCallback
                f1.vvwvv(receiver as f1, entry, callback)
            }
            10 -> {
                val text = firstArg as String
                val runnable = secondArg as Runnable
                f4.vvwwU(receiver as f4, text, runnable)
            }
            11 -> {
                val view = firstArg as View
                val list = secondArg as List<*>
                f4.wWwvw(receiver as f4, view, list)
            }
            12 -> {
                val text = firstArg as String
                val ad = secondArg as b
                // Here receiver is cast to k, not to the class whose static method is called; the
                // String comes first and the b second.
                l7.wWwvv(receiver as k, text, ad)
            }
            13 -> {
                val postback = firstArg as e
                // Same postback-with-listener shape as selector 19, but with a different postback
                // type and target class.
                val appLovinPostbackListener = secondArg as AppLovinPostbackListener
                m8.vvwwW(receiver as m8, postback, appLovinPostbackListener)
            }
            14 -> {
                val adHolder = firstArg as com.applovin.impl.mediation.ads.a.a_2
                val adView = secondArg as i
                MaxAdViewImpl.vvwwU(receiver as MaxAdViewImpl, adHolder, adView)
            }
            15 -> {
                val adapter = firstArg as c3
                val maxAd = secondArg as MaxAd
                MaxFullscreenAdImpl.b.vvwwW(receiver as MaxFullscreenAdImpl.b, adapter, maxAd)
            }
            16 -> {
                val adUnitId = firstArg as String
                val maxError = secondArg as MaxError
                MaxFullscreenAdImpl.b.vvwvv(receiver as MaxFullscreenAdImpl.b, adUnitId, maxError)
            }
            17 -> {
                val callback = secondArg as t4
                // secondArg is cast before the WebView and String casts, so a wrong callback type
                // fails first.
                p8.vvwwW(receiver as WebView, firstArg as String, callback)
            }
            18 -> {
                val task = firstArg as e5
                val listener = secondArg as d5.a
                q5.vvwvv(receiver as q5, task, listener)
            }
            19 -> {
                val postback = firstArg as d
                val appLovinPostbackListener = secondArg as AppLovinPostbackListener
                com.applovin.impl.sdk.network.b.vvwvv(
                    receiver as com.applovin.impl.sdk.network.b,
                    postback,
                    appLovinPostbackListener
                )
            }
            20 -> {
                val bitmap = firstArg as Bitmap
                val imageView = secondArg as ImageView
                // Like selector 12, receiver is cast to k; the bitmap and image view are passed in
                // that order.
                ImageViewUtils.wWwvw(receiver as k, bitmap, imageView)
            }
            21 -> {
                val creativeId = firstArg as String
                val maxAd = secondArg as MaxAd
                // The receiver here is the review listener itself; the creative id and ad follow
                // it.
                t2.vWw3U(receiver as MaxAdReviewListener, creativeId, maxAd)
            }
            22 -> {
                val executor = firstArg as Executor
                val listener = secondArg as t4.b
                // The executor comes from firstArg and the listener is the nested t4.b type, not
                // t4 itself.
                t4.vvwwW(receiver as t4, executor, listener)
            }
            23 -> {
                val adEvent = firstArg as com.applovin.impl.b
                val callback = secondArg as t4
                w1.vUUvW(receiver as w1, adEvent, callback)
            }
            24 -> {
                val state = firstArg as v0
                val activity = secondArg as Activity
                // The activity is the second value and the state the first, the reverse of the
                // usual context-first order in selector 25.
                z0.vvwvv(receiver as z0, state, activity)
            }
            25 -> {
                val context = firstArg as Context
                val intent = secondArg as Intent
                AFa1uSDK.vvwvv(receiver as AFa1uSDK, context, intent)
            }
            26 -> {
                val error = firstArg as Throwable
                val message = secondArg as String
                // The throwable comes first and the message second; both must be non-null, because
                // the casts are not nullable.
                AFd1ySDK.wWwvv(receiver as AFd1ySDK, error, message)
            }
            27 -> {
                val sdkEvent = firstArg as AFi1bSDK
                val runnable = secondArg as Runnable
                AFj1rSDK.wWwwU(receiver as AFj1rSDK, sdkEvent, runnable)
            }
            28 -> {
                val loginHandler = receiver as wWwvv_2
                val request = firstArg as wU33w_2
                val bundle = secondArg as Bundle
                try {
                    // If W3wU3 or the following vvUw3 throws vvwvU_2, vvUw3 is called again with a
                    // null bundle and the exception. Any other exception type propagates out of
                    // run().
                    loginHandler.W3wU3(bundle, request)
                    loginHandler.vvUw3(request, bundle, null)
                } catch (e: vvwvU_2) {
                    loginHandler.vvUw3(request, null, e)
                }
            }
            else -> {
                val loginHandler = receiver as UW3Ww_2
                val request = firstArg as wU33w_2
                val extras = secondArg as Bundle
                try {
                    loginHandler.W3wU3(extras, request)
                    loginHandler.wWUvW(extras, request)
                } catch (e: UW3Wv_2) {
                    val requestError = e.vUUww
                    // The request error's fields are passed on. Its vUUww is turned into a string
                    // by concatenation, so a null value arrives as the text "null" rather than as
                    // null.
                    loginHandler.wWUvU(request, requestError.wvvWU, requestError.wWwvv(), "" + requestError.vUUww)
                } catch (e: vvwvU_2) {
                    // Only the exception's message is passed, and it may be null; the last
                    // argument is always null on this path.
                    loginHandler.wWUvU(request, null, e.message, null)
                }
            }
        }
    }
}
