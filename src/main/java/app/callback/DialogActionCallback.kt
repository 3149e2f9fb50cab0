package app.callback

import app.dialog.BeamditioDialog
import app.restart.ForegroundTracker
import permissions.PermissionCallback

/**
 * The answer to the permission that the result dialog's action asks for: once granted, the dialog closes and its
 * result handler runs; denied for good, the app's permission settings are opened.
 */
class DialogActionCallback(private val fragment: BeamditioDialog) : PermissionCallback {
    override fun clearStoredState(permissions: ArrayList<*>, allGranted: Boolean) {
        if (!allGranted) return
        fragment.dismissAllowingStateLoss()
        fragment.resultHandler?.invoke()
    }

    override fun handleMessages(permissions: ArrayList<*>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            ForegroundTracker.skipNextCheck()
            com.google.firebase.messaging.wWww3_2.vvUw3(fragment.requireActivity(), permissions)
        }
    }
}
