package app.lifecycle

import app.events.EventLogger
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.ads.AdType
import app.ads.LoadPolicy
import app.restart.ForegroundTracker
import app.restart.PrefsStore
import app.settings.SessionHolder
import app.settings.SettingsLoader
import bundles.BundleBuilder
import com.adjust.sdk.Adjust
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import StringDecoder.StringDecoder
import app.lifecycle.coroutines.RequestGuard

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    companion object {
        @JvmField
        var isForeground: Boolean = false
    }

    @JvmField
    var startedCount: Int = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val pending = EventBuffer.pending
        if (!pending.contains(activity)) {
            pending.add(activity)
        } else if (pending.last != activity) {
            pending.remove(activity)
            pending.add(activity)
        }
        StringDecoder.decode(byteArrayOf())
        activity.localClassName
    }

    override fun onActivityDestroyed(activity: Activity) {
        StringDecoder.decode(byteArrayOf())
        activity.localClassName
        EventBuffer.pending.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        StringDecoder.decode(byteArrayOf())
        activity.localClassName
        Adjust.onPause()
        if (SessionHolder.pathPrefix.length > 0) {
            SessionHolder.userName = activity.javaClass.name
            StringDecoder.decode(byteArrayOf())
        }
    }

    override fun onActivityResumed(activity: Activity) {
        activity.hashCode()
        StringDecoder.decode(byteArrayOf())
        activity.localClassName
        Adjust.onResume()
        if (ForegroundTracker.isShowing.getAndSet(false)) {
            synchronized(ForegroundTracker::class.java) {
                val now: Long = System.currentTimeMillis()
                if (ForegroundTracker.shouldShowAd(activity, now)) {
                    val pairs: Array<Pair<String, Boolean>> = arrayOf(
                        ForegroundTracker.logTag to true
                    )
                    val intent: Intent = Intent(activity, EmpirevenuActivity::class.java)
                    intent.putExtras(BundleBuilder.build(*pairs))
                    activity.startActivity(intent)
                    ForegroundTracker.lastEventTime = System.currentTimeMillis()
                }
            }
        }

        if (SessionHolder.pathPrefix.length <= 0) {
            return
        }

        if (SessionHolder.userName != activity.javaClass.name) {
            return
        }

        val durationSec: Long = (System.currentTimeMillis() - SessionHolder.lastUpdate) / 1000L
        val cache = SessionHolder.cache
        val originalMap: Map<String, Any?>? = cache[SessionHolder.pathPrefix] as Map<String, Any?>?
        if (originalMap != null) {
            val durationKey: String = StringDecoder.decode(byteArrayOf())
            val eventParams = (originalMap + (durationKey to durationSec.toString())).toList().toTypedArray()
            EventLogger.logEvent(
                StringDecoder.decode(byteArrayOf()),
                *eventParams
            )
        }

        val currentState: LoadPolicy = SettingsLoader.findCurrentState()
        val isFresh: Boolean = SessionHolder.getInstance().primaryKey == 1
        val thresholdMs: Long = SessionHolder.getInstance().instance.toLong()

        if (durationSec <= thresholdMs && isFresh &&
            currentState == LoadPolicy.ACTIVE
        ) {
            val baseMap: Map<String, Any?>? = cache[SessionHolder.pathPrefix] as Map<String, Any?>?
            if (baseMap != null) {
                val key: String = StringDecoder.decode(byteArrayOf())
                val value: String = StringDecoder.decode(byteArrayOf())
                val updatedParams = (baseMap + (key to value)).toList().toTypedArray()
                EventLogger.logEvent(
                    StringDecoder.decode(byteArrayOf()),
                    *updatedParams
                )
            }

            // Remembers when the ad type last changed
            val prefKey: String = "COMMON_AD_WEND_CHANGE" + SessionHolder.userToken
            PrefsStore.putLong(prefKey, System.currentTimeMillis())

            val matchedAdType: AdType? = AdType.entries.find { adType: AdType ->
                adType.name == SessionHolder.userToken
            }

            StringDecoder.decode(byteArrayOf())
            RequestGuard.recordDailyUse(
                "COMMON_AD_WEND_CHANGE_COUNT" + matchedAdType?.code
            )
        }

        SessionHolder.pathPrefix = ""
        SessionHolder.userToken = ""
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        StringDecoder.decode(byteArrayOf())
        activity.localClassName

        if (startedCount++ == 0) {
            isForeground = true
            StringDecoder.decode(byteArrayOf())
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
            ForegroundTracker.isShowing.set(true)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        StringDecoder.decode(byteArrayOf())
        activity.localClassName

        if (--startedCount == 0) {
            isForeground = false
            StringDecoder.decode(byteArrayOf())
            ForegroundTracker.lastShownTime.set(System.currentTimeMillis())
        }
    }
}
