/*
 * Holds its activity only through a weak reference, so the scanner alone does not keep a finished
 * activity in memory.
 */
package viewtracking

import android.app.Activity
import java.lang.ref.WeakReference

/** Scans the views of an activity for clickable, labelled views. */
class ViewScanner(activity: Activity) {
    @JvmField
    val activityReference: WeakReference<Activity> = WeakReference(activity)
}
