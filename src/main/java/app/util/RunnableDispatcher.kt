/*
 * Runs one of many unrelated short actions as a Runnable, picked by caseId each time run() is
 * called. The constructor only stores the case number and two untyped slots, and run() casts those
 * slots to the types that case expects, so a mismatched pair fails with ClassCastException when it
 * runs, not when it is built. Most cases forward the pair to a single method; cases 4, 7, 8, 19,
 * 20, 21 and 22 run short flows of several steps. Any caseId above 28, and any negative one, falls
 * to the else branch.
 */
package app.util

import app.ads.ValueSource
import app.analytics.EventLogger
import app.callbacks.IntCallback
import app.clicks.OfficeHost
import app.crash.CrashReporter
import app.dialog.LoadingDialogFragment
import app.dispatch.EventDispatcher
import app.indexing.IndexingTask
import app.indexing.ViewIndexer
import app.libversion.ModelDownloadAdapter
import app.listeners.ButtonClickListener
import app.listeners.Counters
import app.maps.MapHandler
import app.media.EventListener
import app.media.EventRunnable
import app.media.MediaComponent
import app.media.PageRepository
import app.priority.Priority
import app.scheduling.EventAction
import app.scheduling.SchedulingTask
import app.source.SourceInfo
import app.startup.StartupGate
import app.toast.ToastHelper
import app.transport.DeliveryRuntime

import android.app.Activity
import android.app.job.JobParameters
import android.database.SQLException
import android.graphics.Typeface
import android.os.Handler
import android.view.MotionEvent
import android.webkit.WebView

import cc.galvizo.android.remote.container.rewardvideo.RemoteRewardActivity

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.adview.a
import com.applovin.impl.n2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.b
import com.applovin.sdk.AppLovinAd
import com.brinerix.sdk.ads.media.internal.MediaAdEventHandler
import com.brinerix.sdk.internal.AppOpenAdImpl
import com.brinerix.sdk.internal.InterstitialAdImpl
import com.brinerix.sdk.internal.NativeAdLoaderImpl
import com.brinerix.sdk.internal.RewardedAdImpl
import com.brinerix.sdk.internal.RewardedInterstitialAdImpl
import com.brinerix.sdk.listener.BrineRixListener
import com.brinerix.sdk.listener.BeesNativeAdListener
import com.brinerix.sdk.listener.BeesRewardedListener
import com.cherry.lib.doc.util.FileUtils
import com.facebook.internal.vWWvU_2
import com.facebook.vvUw3_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.inmobi.ads.InMobiBanner
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.reader.reapdf.edi.R
import com.unity3d.services.store.core.api.Store

import java.util.Timer
import java.util.concurrent.CountDownLatch

import org.tellevo.ads.core.manager.event.AdMediaEvent

import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity

/**
 * The three values are public JVM fields that Java callers read directly; the instance holds no
 * other state, so running it again repeats the same case.
 */
class RunnableDispatcher(@JvmField val caseId: Int, @JvmField val dispatchTarget: Any?, @JvmField val dispatchArgument: Any?) : Runnable {
    override fun run() {
        when (caseId) {
            // The target is cast to a nullable type and then forced with !!, so a null target
            // throws NullPointerException, while a null argument is passed on unchanged.
            0 -> (dispatchTarget as ByteStringReader?)!!.applyTypeface(dispatchArgument as Typeface?)
            // The false tells the job scheduler that this job does not need to be rescheduled.
            1 -> (dispatchTarget as JobInfoSchedulerService?)!!.jobFinished(
                dispatchArgument as JobParameters?, false
            )

            2 -> MapHandler.apply(dispatchTarget as MapHandler?, dispatchArgument as HashMap<*, *>?)
            // Both casts are non-nullable, so a null in either slot throws here; the event is
            // logged with an empty float array.
            3 -> EventLogger.logEvent(dispatchTarget as String, dispatchArgument as String, FloatArray(0))
            4 -> {
                // The latch is counted down only after the scheduling attempt, so a thread waiting
                // on it resumes after that attempt. Only SQLException is caught, so any other
                // exception leaves run() before countDown.
                val task = dispatchTarget as SchedulingTask
                try {
                    val source = task.source
                    val priority = Priority.HIGHEST
                    // The task source's builder is raised to HIGHEST priority, and the result is
                    // handed to the delivery runtime's scheduler along with the value 1.
                    val context = source.builder.withPriority(priority)
                    DeliveryRuntime.getInstance().scheduler.schedule(context, 1)
                } catch (e: SQLException) {
                    // the latch is released even when the store fails
                }
                (dispatchArgument as CountDownLatch).countDown()
            }
            5 -> LevelPlayNativeAd.vvwwU(dispatchTarget as LevelPlayNativeAd?, dispatchArgument as IronSourceError?)
            6 -> {
                // The value is read on this thread and passed straight to the callback; neither
                // slot may be null.
                val value = (dispatchTarget as ValueSource).getValue()
                (dispatchArgument as IntCallback).onValue(value)
            }
            7 -> {
                val activity = dispatchTarget as DistnairActivity
                // selectedItem is read twice, and each read throws NullPointerException if it is
                // null.
                val url = activity.selectedItem!!.getPath()
                // The file type is derived from the same path and passed as text to openFile,
                // together with the constant 3.
                val fileType = FileUtils.getFileTypeForUrl(activity.selectedItem!!.getPath()).toString()
                (dispatchArgument as OfficeHost).openFile(url, 3, fileType)
            }
            // The dialog is dismissed allowing state loss, so this still works after the activity
            // has saved its state; then the toast is shown and the activity finishes.
            8 -> {
                (dispatchTarget as LoadingDialogFragment).dismissAllowingStateLoss()
                val activity: Activity = dispatchArgument as DistnairActivity
                ToastHelper.show(R.string.retaioranc, activity)
                activity.finish()
            }
            9 -> Store.wWwvv(dispatchTarget as Int?, dispatchArgument as String?)
            10 -> MediaAdEventHandler.notifyMediaEvent(dispatchTarget as MediaAdEventHandler?, dispatchArgument as AdMediaEvent?)
            // Cases 11 to 16 pass an ad object together with its listener, or with the activity to
            // show on, to static helpers of that ad class; either value may be null at this point.
            11 -> AppOpenAdImpl.callApplyListener(dispatchTarget as AppOpenAdImpl?, dispatchArgument as BrineRixListener?)
            12 -> AppOpenAdImpl.callShowAd(dispatchTarget as AppOpenAdImpl?, dispatchArgument as Activity?)
            13 -> InterstitialAdImpl.callApplyListener(dispatchTarget as InterstitialAdImpl?, dispatchArgument as BrineRixListener?)
            14 -> NativeAdLoaderImpl.callApplyListener(dispatchTarget as NativeAdLoaderImpl?, dispatchArgument as BeesNativeAdListener?)
            15 -> RewardedAdImpl.callApplyListener(dispatchTarget as RewardedAdImpl?, dispatchArgument as BeesRewardedListener?)
            16 -> RewardedInterstitialAdImpl.callApplyListener(dispatchTarget as RewardedInterstitialAdImpl?, dispatchArgument as BeesRewardedListener?)
            17 -> InMobiSdk.c(dispatchTarget as SdkInitializationListener?, dispatchArgument as String?)
            18 -> InMobiBanner.a(dispatchTarget as InMobiBanner?, dispatchArgument as Function0<*>?)
            19 -> {
                // Once a crash has been reported for ViewIndexer, this case does nothing.
                // Otherwise it cancels any running timer, clears lastHash, and starts a new Timer
                // that runs the task at once and then every 1000 ms.
                val target = dispatchTarget as ViewIndexer?
                val task = dispatchArgument as IndexingTask?
                if (!CrashReporter.isReported(ViewIndexer::class.java)) {
                    try {
                        try {
                            // A null target throws NullPointerException inside the inner try and
                            // is swallowed by its Exception catch, so only throwables that are not
                            // Exceptions reach the outer catch and the crash report.
                            target!!.timer?.cancel()
                            target.lastHash = null
                            val newTimer = Timer()
                            newTimer.scheduleAtFixedRate(task, 0, 1000L)
                            // The field is assigned only after scheduling succeeds, so if
                            // scheduling throws, timer still holds the cancelled instance.
                            target.timer = newTimer
                        } catch (e: Exception) {
                            // failures while rescheduling are ignored
                        }
                    } catch (t: Throwable) {
                        CrashReporter.report(ViewIndexer::class.java, t)
                    }
                }
            }

            20 -> {
                // The string's UTF-8 bytes are digested with the algorithm name MD5, and a new
                // startup record is saved only when the result is null or differs from lastHash.
                // An equal hash skips the write.
                val hashValue = dispatchTarget as String?
                val dispatcher = dispatchArgument as ViewIndexer?
                if (CrashReporter.isReported(ViewIndexer::class.java)) return
                try {
                    val currentHash = vWWvU_2.wWUvU("MD5", hashValue!!.toByteArray(Charsets.UTF_8))
                    val accessToken = android.support.v4.media.session.vvwvv_2.wv33U()
                    // Case 19 sets lastHash to null, so on the first run after a reschedule any
                    // non-null hash differs from it and the record is saved again.
                    if (currentHash == null || currentHash != dispatcher!!.lastHash) {
                        dispatcher!!.saveHash(
                            StartupGate.create(
                                hashValue,
                                accessToken,
                                vvUw3_2.vvwvv()
                            ), currentHash
                        )
                    }
                } catch (t: Throwable) {
                    CrashReporter.report(ViewIndexer::class.java, t)
                }
            }
            21 -> {
                val dispatcher = dispatchTarget as EventDispatcher
                val counters = dispatchArgument as Counters
                // takes the counters' lock once so their latest values are visible
                synchronized(counters) {}
                // The listener is cast first to EventListener and then to ButtonClickListener, so
                // any other listener type throws ClassCastException. The event built from the
                // callback's current state is sent with 1013 and EventAction(29).
                val listener = dispatcher.listener as EventListener
                val callback = (listener as ButtonClickListener).owner.callback
                callback.send(callback.createEvent(callback.state.current as SourceInfo?), 1013, EventAction(29))
            }
            22 -> {
                val page = dispatchArgument as PageRepository?
                val dispatcher = ((dispatchTarget as ModelDownloadAdapter).component as MediaComponent).eventDispatcher
                // If the handler is null, nothing is posted and the page is dropped; otherwise the
                // EventRunnable, built with 2, runs later on that handler's thread.
                val handler = dispatcher.handler as Handler?
                handler?.post(EventRunnable(dispatcher, page, 2))
            }
            23 -> (dispatchTarget as RemoteRewardActivity?)!!.a(dispatchArgument as String?)
            24 -> AppLovinFullscreenActivity.vvwwW(dispatchTarget as AppLovinFullscreenActivity?, dispatchArgument as Long?)
            25 -> AppLovinFullscreenActivity.wWwvv(dispatchTarget as AppLovinFullscreenActivity?, dispatchArgument as n2?)
            26 -> a.wWwvv(dispatchTarget as a?, dispatchArgument as MotionEvent?)
            27 -> a.W3wU3(dispatchTarget as a?, dispatchArgument as WebView?)
            28 -> a.vUUvU(dispatchTarget as a?, dispatchArgument as AppLovinAd?)
            else -> b.vvwvv(dispatchTarget as b?, dispatchArgument as AppLovinNativeAdImpl?)
        }
    }
}
