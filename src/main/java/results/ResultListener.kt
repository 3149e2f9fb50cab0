/*
 * A single-method callback; the event's bundle may be null.
 */
package results

import android.os.Bundle

/** Told of an event together with its parameters. */
interface ResultListener {
    fun onEventBundle(bundle: Bundle?)
}
