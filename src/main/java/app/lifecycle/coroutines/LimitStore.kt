/*
 * Thin wrappers over PrefsStore for limit counters and timestamps; getInt always passes 0 as the
 * default to readPreference, while getLong passes the caller's.
 */
package app.lifecycle.coroutines

import app.restart.PrefsStore

/** The counters and times of daily limits, kept in the app's preferences. */
object LimitStore {
    @JvmStatic
    fun getLong(key: String, default: Long): Long = PrefsStore.readPreference(default, key)

    @JvmStatic
    fun putLong(key: String, value: Long) = PrefsStore.writeValue(key, value)

    @JvmStatic
    fun getInt(key: String): Int = PrefsStore.readPreference(0, key)

    /** Note the order: the value comes before the key. */
    @JvmStatic
    fun putInt(value: Int, key: String) = PrefsStore.writeValue(key, value)
}
