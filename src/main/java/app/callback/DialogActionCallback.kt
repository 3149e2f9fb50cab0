/*
 * Adapts PermissionCallback's generic lists to AdCallbackAdapter, whose methods take lists of
 * nullable strings. clearStoredState goes to onGranted and handleMessages to onDenied, each with
 * its flag unchanged, through one adapter built around the constructor's dialog.
 */
package app.callback

import ads.bridge.AdCallbackAdapter
import app.dialog.BeamditioDialog
import permissions.PermissionCallback

/**
 * The answer to the permission that the result dialog's action asks for; hands on to AdCallbackAdapter's
 * onGranted/onDenied for the dialog (granted: its result handler runs and it closes; denied for good: the
 * app's permission settings are opened).
 */
class DialogActionCallback(fragment: BeamditioDialog) : PermissionCallback {
    private val adapter = AdCallbackAdapter(fragment)

    @Suppress("UNCHECKED_CAST")
    override fun clearStoredState(permissions: ArrayList<*>, allGranted: Boolean) {
        // The unchecked cast does not inspect elements, so a non-string entry fails only when it
        // is read as a String.
        adapter.onGranted(permissions as ArrayList<String?>, allGranted)
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleMessages(permissions: ArrayList<*>, doNotAskAgain: Boolean) {
        adapter.onDenied(permissions as ArrayList<String?>, doNotAskAgain)
    }
}
