/*
 * Takes an intent, which may be null, and a request code, as Activity.startActivityForResult does.
 */
package callbacks

import android.content.Intent

/** What a view asks of the screen it is in. */
interface ViewCallback {
    fun startActivityForResult(intent: Intent?, i: Int)
}
