/*
 * Switches an activity to the theme that its postSplashScreenTheme attribute names. install goes
 * through the overridable onHookInstalled, whose default passes the activity's theme and a fresh
 * TypedValue to applyTheme.
 */
package splashscreen

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import com.reader.reapdf.edi.R

/** Installs the splash screen of [activity]: once it is installed the activity moves on to its post-splash theme. */
open class WindowHookBase(val activity: Activity) {
    fun install() {
        onHookInstalled()
    }

    open fun onHookInstalled() {
        applyTheme(activity.theme, TypedValue())
    }

    /** Switches the activity to the theme its postSplashScreenTheme attribute names, when it names one. */
    fun applyTheme(theme: Resources.Theme, value: TypedValue) {
        // A resourceId of zero resolves to no resource, so in that case the current theme is kept.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId)
        }
    }
}
