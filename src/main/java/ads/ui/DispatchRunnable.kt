/*
 * Runs one of many posted actions against a single target object, chosen by an integer kind fixed
 * at construction. Kinds 0 through 28 each have their own branch, and every other value falls to
 * the last one. Most branches cast the target and make one call. Kinds 3, 11 and 25 first ask
 * CrashGuard whether a class is marked as crashing, and send the throwables they catch to it. No
 * state is kept between runs beyond the two constructor values.
 */
package ads.ui

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.vwwU3_2
import app.adapter.CallbackRouter
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.b
import com.applovin.impl.sdk.f
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.brinerix.sdk.internal.NativeAdLoaderImpl
import com.facebook.internal.vvwvW_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.inmobi.ads.InMobiAudio
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.tp.adx.sdk.common.InnerTaskManager
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView
import executors.TaskExecutor
import filters.ViewFilter
import java.io.ByteArrayInputStream
import jobs.PendingJob
import playback.IdleState
import playback.IdleTracker
import posting.EventPoster
import posting.PostPayload
import refresh.Refresher
import safety.CrashGuard
import session.SessionTask
import streams.StreamReader
import tasks.TaskHost
import viewtracking.ClickTracker
import viewtracking.ViewScanner
import viewtracking.ViewTree
import views.ActivityViews

/** Runs one of several posted actions on [target]; [kind] picks which one. */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // Casts are unchecked, so a target of the wrong type for its kind throws
        // ClassCastException out of run.
        when (kind) {
            0 -> InnerTaskManager.getInstance().runOnMainThread(EndCardTask(target as InnerSecondEndCardView, 0))
            // The target must be a TaskHost whose executor is a TaskExecutor; the target is
            // wrapped in CallbackRouter with code 5 and submitted, so that work runs on the
            // executor later rather than here.
            1 -> ((target as TaskHost).executor as TaskExecutor).submit(CallbackRouter(target, 5))
            2 -> PendingJob.execute(target as PendingJob)
            3 -> {
                val scanner = target as ViewScanner
                if (!CrashGuard.isCrashing(ViewScanner::class.java)) {
                    try {
                        // The activity is read from activityReference twice, and the scan runs
                        // only if both it and its root view are non-null.
                        val root = ActivityViews.rootView(scanner.activityReference.get() as Activity?)
                        val activity = scanner.activityReference.get() as Activity?
                        if (root != null && activity != null) {
                            for (view in ViewTree.collectViews(root)) {
                                if (ViewFilter.isExcluded(view)) continue
                                val text = ViewTree.textOf(view)
                                // Only views with 1 to 300 characters of text get a ClickTracker:
                                // a label of "OK" qualifies, while empty text or a 301-character
                                // label does not.
                                if (text.isNotEmpty() && text.length <= 300) {
                                    val screen = activity.localClassName
                                    ClickTracker.attach(view, root, screen)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // The Exception catch above is empty, so only throwables outside
                        // Exception, such as Errors, reach CrashGuard.handle.
                        CrashGuard.handle(ViewScanner::class.java, e)
                    }
                }
            }
            4 -> LevelPlayNativeAd.vvwvv(target as LevelPlayNativeAd)
            5 -> {
                val poster = target as EventPoster
                // The listener is told only after the post call returns.
                poster.post(poster.currentTarget(), 1028, PostPayload(10))
                poster.listener.onPosted()
            }
            6 -> StreamReader.read(target as ByteArrayInputStream)
            7 -> (target as Refresher).refresh()
            8 -> (target as CarouselLayoutManager).requestLayout()
            9 -> NativeAdLoaderImpl.callDestroyAd(target as NativeAdLoaderImpl)
            10 -> InMobiAudio.a(target as InMobiAudio)
            11 -> {
                val task = target as SessionTask
                // As in kind 3, execute is skipped while SessionTask is marked as crashing, and
                // its throwables never escape run.
                if (!CrashGuard.isCrashing(SessionTask::class.java)) {
                    try {
                        task.execute()
                    } catch (e: Throwable) {
                        CrashGuard.handle(SessionTask::class.java, e)
                    }
                }
            }
            12 -> {
                val tracker = target as IdleTracker
                // 300000 ms is five minutes. At 300000 the IdleState is flagged expired and the
                // counter restarts at 0, while 299999 changes nothing.
                if (tracker.idleMillis >= 300000L) {
                    (tracker.session.state as IdleState).expired = true
                    tracker.idleMillis = 0L
                }
            }
            13 -> {
                val owner = target as vwwU3_2
                val registry = owner.vWw3W
                // ON_PAUSE is sent when vUUww is 0, and vWw3U is set so that the stop check below
                // can pass in this same run.
                if (owner.vUUww == 0) {
                    owner.vWw3U = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs vWWvW at 0 and vWw3U set, so within one run pause always comes
                // before stop; a vWw3U set by an earlier run also allows it.
                if (owner.vWWvW == 0 && owner.vWw3U) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.wvvWU = true
                }
            }
            14 -> AppLovinFullscreenActivity.vvwvv(target as AppLovinFullscreenActivity)
            15 -> MessagingServiceImpl.wWwvv(target as CommunicatorMessageImpl)
            16 -> MaxFullscreenAdImpl.vvwwU(target as MaxFullscreenAdImpl)
            17 -> MaxFullscreenAdImpl.b.vvwwU(target as MaxFullscreenAdImpl.b)
            18 -> b.wWwvv(target as b)
            19 -> f.wWwvv(target as f)
            20 -> com.applovin.impl.sdk.network.b.wWwvv(target as com.applovin.impl.sdk.network.b)
            21 -> MaxNativeAdView.vvwvv(target as MaxNativeAdView)
            22 -> MaxAdPlacer.vvwwW(target as MaxAdPlacer)
            23 -> AFLogger.vvwvv(target as Function1<String, Unit>)
            24 -> (target as com.facebook.vUUvW_2).wWwvv()
            25 -> {
                val reason = target as com.facebook.appevents.wWww3_2
                // The guard and the error report are keyed on the class of vUUw3_2, not on the
                // target's own type.
                if (!CrashGuard.isCrashing(com.facebook.appevents.vUUw3_2::class.java)) {
                    try {
                        com.facebook.appevents.vUUw3_2.vvwwU(reason)
                    } catch (e: Throwable) {
                        CrashGuard.handle(com.facebook.appevents.vUUw3_2::class.java, e)
                    }
                }
            }
            26 -> com.facebook.internal.wWwvU_2.vUUvW(target as com.facebook.internal.wWwvU_2)
            27 -> {
                val holder = target as com.facebook.internal.wU33w_2
                val https = vvwvW_2.vvwvv(holder.vvwvv)
                holder.wWwvv.vvwwU(https)
            }
            28 -> (target as com.facebook.login.vUUw3_2).vUUw3()
            else -> (target as com.google.android.material.timepicker.wWwwU_2).vUUw3()
        }
    }
}
