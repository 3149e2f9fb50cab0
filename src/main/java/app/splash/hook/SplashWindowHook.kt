/*
 * Once the base hook reports installation, applies the activity's theme and then installs
 * SplashChildListener on the decor view.
 */
package app.splash.hook

import android.util.TypedValue
import android.view.ViewGroup
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity
import splashscreen.WindowHookBase

class SplashWindowHook(activity: EmpirevenuActivity) : WindowHookBase(activity) {

    val childListener = SplashChildListener(this, activity)

    override fun onHookInstalled() {
        // Throws ClassCastException if the base class holds some other activity type.
        val hostActivity = activity as EmpirevenuActivity
        applyTheme(hostActivity.theme, TypedValue())
        val decor = hostActivity.window.decorView as ViewGroup
        decor.setOnHierarchyChangeListener(childListener)
    }
}
