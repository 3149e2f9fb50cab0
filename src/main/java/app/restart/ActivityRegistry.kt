/*
 * The list is built lazily on first access; it is a plain ArrayList with no locking of its own.
 */
package app.restart

import android.app.Activity

/** The app's live activities, oldest first; [ActivityTracker] adds each one when it is created and drops it when destroyed. */
object ActivityRegistry {
    @JvmField
    val activityStack: Lazy<MutableList<Activity>> = lazy { ArrayList<Activity>() }
}
