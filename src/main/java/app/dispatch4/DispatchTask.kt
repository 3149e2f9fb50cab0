/*
 * Runs one deferred action picked by an integer opcode, casting the stored target and payload to
 * the types that branch expects. Most branches pass the pair straight to a static helper. The
 * longer branches do several jobs: they count impression checks for native and splash ad views,
 * run a queued task and then start the next one, install a seek index on a stream period, push
 * metadata or analytics into a player, and apply a state update once no acknowledgements are
 * pending. Any opcode from 24 up, or below 0, treats the payload as a queued message and delivers
 * it.
 */
package app.dispatch4

import common.ActionListener
import common.Platform

import player.MetadataBundle
import player.StatsBinding

import android.app.ApplicationExitInfo
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import androidx.activity.ComponentActivity

import com.iab.omid.library.tradplus.adsession.AdEvents
import com.inmobi.media.F5
import com.inmobi.media.Ja
import com.inmobi.media.Wa
import com.inmobi.media.a4
import com.inmobi.media.e1
import com.inmobi.media.ge
import com.inmobi.media.k
import com.inmobi.media.l1
import com.inmobi.media.l7
import com.inmobi.media.m8
import com.inmobi.media.n2
import com.inmobi.media.sb
import com.inmobi.media.v1
import com.inmobi.media.v9
import com.inmobi.media.wf
import com.inmobi.media.yc
import com.inmobi.media.z2
import com.tp.adx.sdk.InnerNativeMgr
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.common.InnerTaskManager
import com.tp.common.InnerImpressionUtils
import com.tp.vast.VastManager

import app.adapter.CallbackRouter
import analytics.MetadataEvent
import backpress.BackDispatcher
import ads.ui.Scheduler

import java.util.Arrays

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import executor.TaskQueue

import metadata.ByteStringReader

import referrer.ReferrerResponse

import seeking.SeekIndex
import seeking.UnseekableIndex

import source.PeriodKey
import source.StreamPeriod

import banner.BannerLoadContinuation

import control.PlaybackController

import engine.AnalyticsPayload
import engine.PlaybackState
import engine.PlayerCore
import engine.PlayerFacade
import engine.PlayerFailure
import engine.PlaylistSnapshot
import engine.QueuedMessage
import engine.SourceHolder

import reporting.MediaUrlReporter

import tracking.VideoTracker

import updates.StateUpdate

/**
 * Runs one of several deferred actions, chosen by [opcode], on [target] with [payload].
 */
class DispatchTask(val opcode: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        // The casts are unchecked against the opcode, so whoever builds the task must pair each
        // opcode with matching object types; a mismatch throws at run time rather than when the
        // task is created.
        when (opcode) {
            0 -> Wa.a(target as Wa, payload as Ja)
            1 -> a4.b(target as WindowInsets, payload as Context)
            2 -> { val context = payload as Context; a4.a(target as LinkedHashMap<String, l1>, context) }
            3 -> a4.a(target as Int, payload as Context)
            4 -> e1.a(target as e1, payload as ApplicationExitInfo)
            5 -> ge.a(target as Intent, payload as Context)
            6 -> l1.a(target as Context, payload as l1)
            7 -> l7.a(target as l7, payload as Context)
            8 -> m8.a(target as m8, payload as wf)
            9 -> sb.a(target as Function0<*>, payload as Function1<*,*>)
            10 -> v1.b(target as k, payload as String)
            11 -> v9.a(target as v9, payload as Uri)
            12 -> yc.b(target as yc, payload as String)
            13 -> z2.a(target as n2, payload as F5)
            14 -> { val n = target as InnerNativeMgr
                // The image comes from the first asset with id 201 that has an image, falling back
                // to id 203; with neither, isCover receives width and height 0.
                val img = n.p?.assets?.firstOrNull { it.id == 201 && it.img != null }?.img
                    ?: n.p?.assets?.firstOrNull { it.id == 203 && it.img != null }?.img
                val needViewVisible = InnerImpressionUtils.needViewVisible(n.l)
                val view = payload as ViewGroup
                // A failed check (visibility required but n.a(view as View) false, or the view
                // covered) goes to n.a(view) without counting. Otherwise n.x counts the passing
                // check, and the impression path runs only once the count reaches getValidCount;
                // with a valid count of 3, the first two passes still go to n.a(view).
                if ((needViewVisible && !n.a(view as View)) || InnerImpressionUtils.isCover(view, n.l, img?.w ?: 0, img?.h ?: 0)) { n.a(view) } else { n.x++
                    if (n.x >= InnerImpressionUtils.getValidCount(n.l)) { n.w = view; InnerTaskManager.getInstance().runOnMainThread(Scheduler(n, 8))
                        // After the threshold, the view is stored and a Scheduler is posted to the
                        // main thread, then the show-end signal, video tracking, media URL report
                        // and impression callback follow in this order.
                        n.m?.sendShowEndAd(1); VideoTracker.getInstance(); VideoTracker.trackConfig(n.o.vastVideoConfig)
                        MediaUrlReporter.report(n.n, n.m, VastManager.getVastNetworkMediaUrl(n.o.vastVideoConfig))
                        n.e?.onAdImpression() } else n.a(view) } }
            15 -> { val s = target as InnerSplashMgr
                val img = s.q?.assets?.firstOrNull { it.id == 201 && it.img != null }?.img
                    ?: s.q?.assets?.firstOrNull { it.id == 203 && it.img != null }?.img
                val needViewVisible = InnerImpressionUtils.needViewVisible(s.m)
                val view = payload as ViewGroup
                // Mirrors opcode 14 using s.C as the counter and s.m as the rule source, and also
                // fires loaded and impression events when s.k is present.
                if ((needViewVisible && !s.a(view as View)) || InnerImpressionUtils.isCover(view, s.m, img?.w ?: 0, img?.h ?: 0)) { s.a(view) } else { s.C++
                    if (s.C >= InnerImpressionUtils.getValidCount(s.m)) { s.B = view; s.k?.let { try { AdEvents.createAdEvents(it)?.apply { loaded(); impressionOccurred() } } catch (e: Exception) {} }
                        // Any exception from creating or firing those events is caught, so the
                        // tracking and callback steps below still run.
                        s.n?.sendShowEndAd(1); VideoTracker.getInstance(); VideoTracker.trackConfig(s.d())
                        MediaUrlReporter.report(s.o, s.n, VastManager.getVastNetworkMediaUrl(s.d()))
                        s.e?.onAdImpression() } else s.a(view) } }
            16 -> { val value = payload as String; BannerLoadContinuation.continueWith(target as BannerLoadContinuation, value) }
            17 -> ComponentActivity.`_access$addObserverForBackInvoker`(target as ComponentActivity, payload as BackDispatcher)
            // scheduleNext sits in finally so the queue keeps advancing even when the task throws;
            // the exception still propagates afterwards.
            18 -> { val task = payload as Runnable; val q = target as TaskQueue; try { task.run() } finally { q.scheduleNext() } }
            // -9223372036854775807L marks an unset time.
            19 -> { val s = target as StreamPeriod; val headers: ByteStringReader? = s.headerReader; val seekIndex = payload as SeekIndex
                // With a header reader present, the incoming index is replaced by an unseekable
                // one, yet the duration and seekability reported below still come from the
                // incoming index.
                s.seekIndex = if (headers == null) seekIndex else UnseekableIndex(-9223372036854775807L)
                s.durationUs = seekIndex.getDurationUs()
                // The period counts as live only when its length is unknown and the index has no
                // duration; live selects data type 7, otherwise 1.
                s.live = !s.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L
                s.dataType = if (s.live) 7 else 1
                // The first index completes preparation; later ones only notify the listener of
                // refreshed duration, seekability and liveness.
                if (s.prepared) s.listener.onSourceInfoRefreshed(s.durationUs, seekIndex.isSeekable(), s.live) else s.finishPrepare() }
            // Same as opcode 18 with the roles swapped: here the runnable is the target and the
            // queue is the payload.
            20 -> { val c = target as Runnable; val q = payload as TaskQueue; try { c.run() } finally { q.scheduleNext() } }
            21 -> { val r = target as ReferrerResponse
                val sdkInt = Platform.sdkInt
                // The player held by the response must be both a PlaybackController and a
                // PlayerFacade for these casts to succeed.
                val core = ((r.mediaPlayer as PlaybackController) as PlayerFacade).core
                val metadata = payload as MetadataBundle
                // Metadata is stored on the core before the broadcast, so listeners reading the
                // core see the new value.
                core.metadata = metadata
                core.listeners.broadcast(25, MetadataEvent(metadata)) }
            22 -> { val r = target as ReferrerResponse; val p = payload as AnalyticsPayload
                synchronized(p) { }; val controller = r.mediaPlayer as PlaybackController
                val sdkInt = Platform.sdkInt
                // The event time is taken for the queue's current period; a null current period
                // makes the cast throw.
                val hub = (controller as PlayerFacade).core.analytics; val stamp = hub.eventTimeFor(hub.periodQueue.currentPeriod as PeriodKey)
                hub.sendEvent(stamp, 1020, CallbackRouter(stamp, p, 17)) }
            23 -> { val v = target as PlayerCore; val u = payload as StateUpdate
                // State is applied only when pending acknowledgements reach zero. For example, 3
                // pending minus 2 acks leaves 1 and nothing is applied; a later update carrying 1
                // ack brings it to 0 and applies that update's state.
                v.pendingAcks = v.pendingAcks - u.operationAcks
                val current = v.pendingAcks
                // The discontinuity flag persists across updates until applied, and a later reason
                // overwrites an earlier one.
                if (u.hasDiscontinuity) { v.pendingReason = u.discontinuityReason; v.pendingDiscontinuity = true }
                if (current == 0) {
                    val timeline = (u.state as PlaybackState).timeline
                    // Going from a non-empty to an empty timeline resets the masking window to -1
                    // and the position to 0.
                    if (!v.playbackState.timeline.isEmpty() && timeline.isEmpty()) { v.maskingWindowIndex = -1; v.maskingPositionMs = 0L }
                    // Snapshot timelines must match the source holders one to one; the check
                    // rejects a count mismatch, then each holder receives the timeline at its own
                    // index.
                    if (!timeline.isEmpty()) { val l = Arrays.asList(*(timeline as PlaylistSnapshot).timelines); ActionListener.checkArgument(l.size == v.sourceHolders.size)
                        for (i in l.indices) (v.sourceHolders[i] as SourceHolder).timeline = l[i] as StatsBinding }
                    var pp = -9223372036854775807L; var chg = true
                    if (v.pendingDiscontinuity) { val state = u.state as PlaybackState
                        // If the period is unchanged and the discontinuity starts at the current
                        // position, it is not reported as a change.
                        if (state.periodId == v.playbackState.periodId && state.discontinuityStartUs == v.playbackState.positionUs) chg = false
                        if (chg) { if (!timeline.isEmpty() && !state.periodId.isAd()) { val old = state.periodId; val opp = state.discontinuityStartUs; val now = old.uid
                                // For a non-ad period the reported position adds the period's
                                // window offset; a start of 2,000,000 with offset 500,000 gives
                                // 2,500,000, while ad periods use the raw start.
                                val period = v.scratchPeriod; timeline.fillPeriod(now, period); pp = opp + period.windowOffsetUs }
                            else pp = state.discontinuityStartUs } }
                    else { pp = -9223372036854775807L; chg = false }
                    // The flag is cleared before applying so the next batch of acknowledgements
                    // starts fresh.
                    v.pendingDiscontinuity = false; v.applyState(u.state as PlaybackState, 1, chg, v.pendingReason, pp, -1) } }
            else -> { val msg = payload as QueuedMessage
                try { synchronized(msg) { }
                    // markProcessed runs in finally so the message is marked even when the handler
                    // fails; a PlayerFailure is logged and rethrown wrapped in a RuntimeException.
                    try { msg.target.handleMessage(msg.type, msg.payload) } finally { msg.markProcessed(true) } }
                catch (e: PlayerFailure) { ActionListener.logError("Unexpected error delivering message on external thread.", e); throw RuntimeException(e) } }
        }
    }
}
