/*
 * Both methods default to doing nothing, so an implementer overrides only the outcome it handles.
 */
package callbacks

import java.util.ArrayList

/** Result of a runtime permission request. */
interface AdCallbackWrapper {
    fun onGranted(permissions: ArrayList<String?>, allGranted: Boolean) {}

    fun onDenied(permissions: ArrayList<String?>, neverAskAgain: Boolean) {}
}
