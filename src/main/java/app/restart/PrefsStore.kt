/*
 * Reads and writes single values in a SharedPreferences instance that is created lazily from
 * SwitchAction(6). A write picks the typed putter from the runtime type of the value; a read picks
 * the typed getter from the runtime type of the default, so the default decides which stored type
 * is expected. Only String, Boolean, Int, Long and Float are handled, and anything else, null
 * included, throws IllegalArgumentException. The short wrappers at the end all forward to the same
 * two generic methods.
 */
package app.restart

import StringDecoder.StringDecoder
import android.content.SharedPreferences
import lazy.LazyFactory
import lazy.LazyValue
import app.dispatch.SwitchAction

object PrefsStore {
    @JvmField
    val preferences: LazyValue = LazyFactory.create(SwitchAction(6))

    @JvmStatic
    fun writeValue(key: String, value: Any?) {
        val p = preferences.value as SharedPreferences
        p.edit().apply {
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read right after this sees the new value.
            apply()
        }
    }

    /**
     * A null default throws instead of returning null, because no typed getter can be chosen. If
     * the key holds a different type than the default, SharedPreferences throws
     * ClassCastException.
     */
    fun readValue(key: String, default: Any?, prefs: SharedPreferences): Any? {
        return when (default) {
            is String -> prefs.getString(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readPreference(default: T, key: String): T {
        val p = preferences.value as SharedPreferences
        // The cast to T is unchecked. If T does not match the stored type, the error appears where
        // the caller uses the result.
        return readValue(key, default, p) as T
    }

    // The same reads and writes under the other names the callers use.
    @JvmStatic
    fun <T> readValue(default: T, key: String): T = readPreference(default, key)

    @JvmStatic
    fun <T> read(default: T, key: String): T = readPreference(default, key)

    @JvmStatic
    fun <T> get(default: T, key: String): T = readPreference(default, key)

    @JvmStatic
    fun write(key: String, value: Any?) = writeValue(key, value)

    @JvmStatic
    fun put(key: String, value: Any?) = writeValue(key, value)

    @JvmStatic
    fun postValue(key: String, value: Any?) = writeValue(key, value)

    @JvmStatic
    fun putString(key: String, value: String) = writeValue(key, value)

    @JvmStatic
    fun putLong(key: String, value: Long) = writeValue(key, value)
}
