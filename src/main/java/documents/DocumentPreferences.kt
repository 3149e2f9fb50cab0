/*
 * Writes each value through PrefsStore.writeValue under its key and keeps no state of its own.
 */
package documents

import app.restart.PrefsStore

/** Flags about documents, kept in the app's preferences. */
object DocumentPreferences {
    @JvmStatic
    fun put(key: String, value: Any?) = PrefsStore.writeValue(key, value)
}
