/*
 * Routes callbacks from many unrelated interfaces to one untyped target, casting it to whatever
 * type each method needs. The ad callbacks expect a rewarded-ad bridge, the permission callbacks a
 * dialog, the frame callbacks a video renderer, and the web-message callback a notification
 * content holder. An instance can only serve the methods whose cast matches its target, and any
 * other call fails at the cast. The only state is the target, so the methods can be called in any
 * order.
 */
package ads.bridge

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import actions.ActionListener
import app.collect.ArgumentSource
import app.collect.ConfirmDialogFragment
import app.collect.InputBindingFactory
import app.dialog.BeamditioDialog
import app.dispatch2.NotificationContent
import app.integrity.IntegrityService
import app.integrity.ServiceHolder
import app.share.newAdError
import callbacks.AdCallbackWrapper
import checks.StateChecks

import com.applovin.impl.vvUw3_2
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.firebase.messaging.wWww3_2

import app.events.EventLogger
import events.EventSink

import flow.CountingCollector
import flow.LimitedFlow
import flowcontrol.CollectionAbortedException

import inject.InstanceFactory
import inject.InstanceProvider

import java.nio.ByteBuffer
import java.util.ArrayList

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONException
import org.json.JSONObject

import results.AdResults
import results.ResultListener
import rewarded.RewardedAdBridge
import session.TrackedSession
import StringDecoder.StringDecoder
import video.FrameEventListener
import video.VideoFrameRenderer
import webmessage.BannerResultCollector
import webmessage.PostedMessage
import webmessage.ReplyProxy

/**
 * target is public and mutable, and every method reads it afresh, so reassigning it changes which
 * methods can succeed.
 */
class AdCallbackAdapter(@JvmField var target: Any?) :
    AdCallbackWrapper,
    PAGRewardedAdInteractionListener,
    InstanceFactory,
    Flow<Any?>,
    ResultListener,
    BannerResultCollector,
    AdResults,
    ActionListener,
    FrameEventListener {

    /**
     * Leaves target null, so it must be assigned before any call except hideKeyboard, which does
     * nothing on null.
     */
    constructor() : this(null)

    /**
     * Builds a new ServiceHolder on every call around whatever the provider in target returns.
     * Nothing is cached, and the provider's result must be an IntegrityService.
     */
    override fun provide(): Any {
        return ServiceHolder((this.target as InstanceProvider).provide() as IntegrityService)
    }

    /**
     * Passes each upstream element of the LimitedFlow target to the collector through
     * CountingCollector, which shares the counter and the owner token.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Marks aborts raised by this collection; aborts from other owners propagate
        val owner = Any()
        // The counter starts at zero for each collect call, so separate collections never share a
        // count.
        val consumed = Ref.IntRef()
        try {
            val limitedFlow = this.target as LimitedFlow
            limitedFlow.upstream
                .collect(CountingCollector(consumed, collector, owner))
        } catch (aborted: CollectionAbortedException) {
            // This is an identity check against a fresh token. A caught abort from this call ends
            // the collection normally rather than with an error.
            if (aborted.owner !== owner) {
                throw aborted
            }
        }
    }

    /**
     * Each ad callback does nothing while the bridge has no rewardedAdCallback set.
     */
    override fun onAdClicked() {
        (this.target as RewardedAdBridge).rewardedAdCallback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        (this.target as RewardedAdBridge).rewardedAdCallback?.onAdClosed()
    }

    override fun onAdShowed() {
        val rewardedAd = this.target as RewardedAdBridge
        val rewardedAdCallback = rewardedAd.rewardedAdCallback
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onAdOpened()
            // The field is read again rather than the local, so it must still be set after
            // onAdOpened returns. Opening is always reported before the impression.
            rewardedAd.rewardedAdCallback!!.reportAdImpression()
        }
    }

    /**
     * Expects JSON shaped like {"method": ..., "data": {"adSessionId": ...}}. Invalid JSON, or a
     * message missing either key, is silently ignored through the JSONException catch.
     */
    override fun onPostMessage(
        view: WebView,
        message: PostedMessage,
        uri: Uri,
        isMainFrame: Boolean,
        replyProxy: ReplyProxy
    ) {
        val messageData = message.getData()
        try {
            val jSONObject = JSONObject(messageData)
            val method = jSONObject.getString("method")
            val adSessionId = jSONObject.getJSONObject("data").getString("adSessionId")
            // Method names are matched case-sensitively, and any method other than startSession or
            // finishSession is ignored.
            val isStart = method.equals("startSession")
            val notificationContent = this.target as NotificationContent
            if (isStart) {
                NotificationContent.startSession(notificationContent, adSessionId)
            } else if (method.equals("finishSession")) {
                // An unknown or already finished id is a no-op. A known session is finished before
                // its entry is removed, so a repeated finishSession does nothing.
                val trackedSession = notificationContent.sessions[adSessionId] as TrackedSession?
                if (trackedSession != null) {
                    trackedSession.finish()
                    notificationContent.sessions.remove(adSessionId)
                }
            }
        } catch (_: JSONException) {
        }
    }

    /**
     * The PAGRewardItem is not passed on; the callback learns only that a reward was earned.
     */
    override fun onUserEarnedReward(pAGRewardItem: PAGRewardItem?) {
        (this.target as RewardedAdBridge).rewardedAdCallback?.onUserEarnedReward()
    }

    override fun onUserEarnedRewardFail(i: Int, str: String?) {
        newAdError(i, "Failed to reward user: $str").toString()
    }

    override fun onDenied(permissions: ArrayList<String?>, neverAskAgain: Boolean) {
        val dialog = this.target as BeamditioDialog
        // Plain denials leave the dialog untouched; only a never-ask-again denial goes on to
        // wWww3_2.wWUw3 with the dialog's context.
        if (neverAskAgain) {
            val values = mapOf(
                StringDecoder.decode(byteArrayOf()) to permissions.size,
                StringDecoder.decode(byteArrayOf()) to System.currentTimeMillis(),
                StringDecoder.decode(byteArrayOf()) to dialog.getCount(),
                StringDecoder.decode(byteArrayOf()) to dialog.labelValue.hashCode()
            )
            for (value in values.values) {
                value.toString()
            }
            wWww3_2.wWUw3(dialog.requireContext(), permissions)
        }
    }

    override fun onFirstFrameRendered() {
        val renderer = this.target as VideoFrameRenderer
        StateChecks.checkPresent(renderer.outputSurface)
        val outputSurface = renderer.outputSurface
        val eventDispatcher = renderer.eventDispatcher
        // Without a handler no event is posted, but firstFrameRendered is still set below.
        val handler = eventDispatcher.handler as Handler?
        if (handler != null) {
            // The timestamp is taken at render time and travels inside the posted task, so any
            // delay before the handler runs does not shift it.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(vvUw3_2(eventDispatcher, outputSurface, elapsedRealtime, 5))
        }
        renderer.firstFrameRendered = true
    }

    override fun onEventBundle(bundle: Bundle?) {
        (this.target as EventSink).logEvent("", "", bundle)
    }

    /**
     * Each callback counts exactly one dropped frame, with 0 passed as the first argument.
     */
    override fun onFrameDropped() {
        (this.target as VideoFrameRenderer).updateDroppedFrameCounters(0, 1)
    }

    /**
     * Throws IllegalArgumentException when the source yields no arguments. In that case the
     * fragment and factory built beforehand are discarded.
     */
    fun createDialog(): ConfirmDialogFragment {
        val options = (this.target as ArgumentSource).collectArguments()
        val bindingFactory = InputBindingFactory()
        val confirmDialogFragment = ConfirmDialogFragment()
        if (options.isEmpty()) {
            throw IllegalArgumentException()
        }
        confirmDialogFragment.options = options
        confirmDialogFragment.bindingFactory = bindingFactory
        return confirmDialogFragment
    }

    /**
     * A null target makes this a no-op. The flag value 0 asks for the soft keyboard to be hidden
     * without conditions.
     */
    fun hideKeyboard() {
        val view = this.target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    // Returns -1 when fewer than two bytes are left after the offset
    fun readShort(offset: Int): Short {
        val byteBuffer = this.target as ByteBuffer
        // The absolute getShort leaves the position unchanged and uses the buffer's byte order.
        // For example, with remaining 10, offset 8 leaves 2 bytes and reads, while offset 9 leaves
        // 1 and returns -1.
        return if (byteBuffer.remaining() - offset >= 2) byteBuffer.getShort(offset) else -1
    }

    override fun onGranted(permissions: ArrayList<String?>, allGranted: Boolean) {
        val dialog = this.target as BeamditioDialog
        // A partial grant leaves the dialog open; only a full grant runs resultHandler and
        // dismisses.
        if (allGranted) {
            listOf(
                dialog.titleValue.take(8),
                dialog.getCount().toString(),
                (System.currentTimeMillis() - dialog.getRecordId()).toString().take(6)
            ).joinToString(StringDecoder.decode(byteArrayOf()))
            dialog.resultHandler?.invoke()
            // Dismissing with state loss allowed still works after the host has saved its state,
            // where a plain dismiss would throw.
            dialog.dismissAllowingStateLoss()
        }
    }
}
