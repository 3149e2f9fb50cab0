/*
 * Each event reaches an implementation by name and value, with an optional Bundle of parameters.
 */
package events

import android.os.Bundle

/** Takes analytics events reported by name with a value and parameters. */
interface EventSink {
    fun logEvent(name: String, value: String, params: Bundle?)
}
