/*
 * Adapts PermissionCallback's two methods onto a MultiAdapter built for the same host and kind,
 * and passes each result straight through.
 */
package callbacks

import androidx.activity.ComponentActivity
import app.core.MultiAdapter
import permissions.PermissionCallback

/**
 * The answer to the storage permission that [host]'s save button asks for (kind 22, OpaqubrieActivity): the
 * MultiAdapter answers it (granted: the image is saved under a loading dialog; denied for good:
 * the app's permission settings open); this hands the request's answers on to it.
 */
class ActivityCallback(host: ComponentActivity, kind: Int) : PermissionCallback {
    private val answer = MultiAdapter(host, kind)

    /**
     * The cast is unchecked and nothing tests the elements, so a non-String entry fails only when
     * MultiAdapter reads it as a String.
     */
    @Suppress("UNCHECKED_CAST")
    override fun clearStoredState(permissions: ArrayList<*>, allGranted: Boolean) =
        answer.onGranted(permissions as ArrayList<String?>, allGranted)

    @Suppress("UNCHECKED_CAST")
    override fun handleMessages(permissions: ArrayList<*>, doNotAskAgain: Boolean) =
        answer.onDenied(permissions as ArrayList<String?>, doNotAskAgain)
}
