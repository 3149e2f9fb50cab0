/*
 * Receives the outcome of a permission request, split into a granted callback and a denied
 * callback.
 */
package app.permissions

import java.util.ArrayList

/** Result of a runtime permission request. */
interface AdCallbackWrapper {
    fun onGranted(permissions: ArrayList<*>, all: Boolean)

    fun onDenied(permissions: ArrayList<*>, all: Boolean)
}
