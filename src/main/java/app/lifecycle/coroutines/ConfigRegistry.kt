/*
 * Writes go through PrefsStore.writeValue and reads through PrefsStore's SharedPreferences;
 * objects are turned into JSON text on the way in and parsed back by class on the way out.
 */
package app.lifecycle.coroutines

import android.content.SharedPreferences
import app.restart.PrefsStore
import com.google.gson.Gson

/**
 * Keeps values and small objects in the app's preferences: strings and numbers as they are,
 * objects as JSON (written with ViewUtils.toJson, read back with Gson).
 */
object ConfigRegistry {
    @JvmField
    val instance: ConfigRegistry = this

    /** The store, under the names callers reach it by. */
    @JvmField
    val registry: ConfigRegistry = this
    @JvmField
    val query: ConfigRegistry = this

    private val gson = Gson()

    @JvmStatic
    val sharedPreferences: SharedPreferences
        get() = PrefsStore.preferences.value as SharedPreferences

    /** Stores [value] under [key]; [store] names the store it goes to (always this one). */
    @JvmStatic
    fun putString(store: Any?, key: String, value: String?) = PrefsStore.writeValue(key, value)

    @JvmStatic
    fun putLong(key: String, value: Long) = PrefsStore.writeValue(key, value)

    /** Stores [value] as JSON under [key]. */
    @JvmStatic
    fun store(value: Any?, key: String) = put(value, key)

    /**
     * A null value skips toJson and is handed to writeValue as null.
     */
    fun put(value: Any?, key: String) = PrefsStore.writeValue(key, value?.let { ViewUtils.toJson(it) })

    fun record(value: Any?, key: String) = put(value, key)

    /** The object stored as JSON under [key], or null. */
    fun <T> getObject(type: Class<T>, key: String): T? {
        // A missing key gives null without parsing.
        val json = sharedPreferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
