/*
 * Lifecycle callbacks that track whether the activity being recreated ever started or was
 * destroyed, and on a later pause may queue a manual stop through ActivityRecreator's reflective
 * members. The owner must set currentlyRecreatingToken to the old activity's token. queueOnStop
 * acts only when both the token and the hash code match, and it clears the token once a stop is
 * queued.
 */
package recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Watches an activity that is being recreated through the activity thread (as androidx's ActivityRecreator does): if the
 * old instance is destroyed without having been stopped, its stop is queued when it pauses.
 */
class LifecycleCheckCallbacks(private var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var currentlyRecreatingToken: Any? = null

    private val recreatingHashCode = activity.hashCode()
    private var started = false
    private var destroyed = false
    private var stopQueued = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (this.activity === activity) started = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        // Queues at most one stop, and only for an instance destroyed without ever starting;
        // stopQueued blocks repeats.
        if (destroyed && !stopQueued && !started && queueOnStop(activity)) {
            stopQueued = true
            currentlyRecreatingToken = null
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
            destroyed = true
        }
    }

    /**
     * Any reflection failure, such as a null tokenField, returns false, so nothing is queued.
     */
    private fun queueOnStop(activity: Activity): Boolean = try {
        val token = ActivityRecreator.tokenField.get(activity)
        if (token !== currentlyRecreatingToken || activity.hashCode() != recreatingHashCode) {
            false
        } else {
            val activityThread = ActivityRecreator.mainThreadField.get(activity)
            // Posting at the front makes the stop run before any messages already waiting on the
            // main thread.
            ActivityRecreator.mainHandler.postAtFrontOfQueue {
                try {
                    val stop = ActivityRecreator.performStopMethod
                    if (stop != null) {
                        stop.invoke(activityThread, token, false, "AppCompat recreation")
                    } else {
                        ActivityRecreator.performStopMethodLegacy?.invoke(activityThread, token, false)
                    }
                } catch (e: RuntimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; every other failure is swallowed.
                    if (e.javaClass == RuntimeException::class.java && e.message?.startsWith("Unable to stop") == true) throw e
                } catch (t: Throwable) {
                }
            }
            // True means the stop is queued, not done; it runs later on the main handler.
            true
        }
    } catch (t: Throwable) {
        false
    }
}
