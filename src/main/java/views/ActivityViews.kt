/*
 * Gets the root view of an activity's window, or null when any link in the chain is missing.
 */
package views

import android.app.Activity
import android.view.View

object ActivityViews {
    /** The root view of [activity]'s window, or null when it has none. */
    @JvmStatic
    fun rootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
