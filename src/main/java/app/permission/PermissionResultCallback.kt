/*
 * Runs a deferred action only after its storage permission is fully granted. A partial grant drops
 * the action. A do-not-ask-again refusal skips the next foreground check and opens the activity's
 * permission settings.
 */
package app.permission

import android.app.Activity
import app.restart.ForegroundTracker
import permissions.PermissionCallback

/**
 * The answer to a storage permission asked for before [action] runs (kind 23: saving the pages picked in
 * PollativActivity): once granted, [action] runs; denied for good, [activity]'s permission settings are opened.
 */
class PermissionResultCallback(
    private val kind: Int,
    private val action: () -> Unit,
    private val activity: Activity,
) : PermissionCallback {
    override fun clearStoredState(permissions: ArrayList<*>, allGranted: Boolean) {
        // A partial grant skips the action entirely.
        if (allGranted) action()
    }

    override fun handleMessages(permissions: ArrayList<*>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            ForegroundTracker.skipNextCheck()
            com.google.firebase.messaging.wWww3_2.vvUw3(activity, permissions)
        }
    }
}
