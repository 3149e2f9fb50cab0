/*
 * Callback for a denied permission request, given the activity that asked and the permissions it
 * asked for.
 */
package app.permissions

import android.app.Activity
import java.util.ArrayList

/** Told when the user denies a permission request started from [Activity]. */
interface BannerFetchCoroutine {
    fun onRequestDenied(activity: Activity, permissions: ArrayList<*>, all: Boolean)
}
