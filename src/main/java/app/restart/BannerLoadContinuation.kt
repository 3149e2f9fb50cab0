/*
 * Forwards to PrefsStore: the preferences holder is shared as is, and reads go through
 * readPreference with the caller's fallback.
 */
package app.restart

import lazy.LazyValue

/** Reads stored values from the app's preferences. */
object BannerLoadContinuation {
    @JvmField
    val instance: LazyValue = PrefsStore.preferences

    /** The value stored under [key], or [default] when none is. */
    @JvmStatic
    fun load(default: Any?, key: String): Any? = PrefsStore.readPreference(default, key)
}
