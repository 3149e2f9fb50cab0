/*
 * Turns a permission result into a move to the main screen and closes the current one.
 */
package app.wrapper

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import permissions.PermissionCallback

// The answer to the permission intro screen's request (kind 13): granted or not, the app goes on to the main screen,
// as the language screen does when the permission is already there.
class TypedWrapper(val activity: Activity, val kind: Int) : PermissionCallback {
    override fun clearStoredState(permissions: ArrayList<*>, allGranted: Boolean) {
        // A partial grant does nothing here; only a full grant opens the main screen.
        if (allGranted) openMain()
    }

    override fun handleMessages(permissions: ArrayList<*>, doNotAskAgain: Boolean) {
        openMain()
    }

    fun openMain() {
        // Once finish() has run, isFinishing is true, so a second call returns without starting
        // the main screen again.
        if (activity.isFinishing) return
        val intent = Intent(activity, SeninlesActivity::class.java)
        intent.putExtras(bundleOf())
        activity.startActivity(intent)
        activity.finish()
    }
}
