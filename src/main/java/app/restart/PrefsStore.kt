package app.restart

import android.content.SharedPreferences
import app.core.LazyFactory
import app.core.LazyValue
import app.dispatch.SwitchAction

object PrefsStore {
    val preferences: LazyValue = LazyFactory.create(SwitchAction(6))

    fun writeValue(key: String, value: Any?) {
        val p = preferences.value as SharedPreferences
        p.edit().apply {
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException(WW3vU.vvwvv_2.wWwvv(byteArrayOf()))
        }
            apply()
        }
    }

    fun readValue(key: String, default: Any?, prefs: SharedPreferences): Any? {
        return when (default) {
            is String -> prefs.getString(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> throw IllegalArgumentException(WW3vU.vvwvv_2.wWwvv(byteArrayOf()))
        }
    }

    fun readPreference(default: Any?, key: String): Any? {
        val p = preferences.value as SharedPreferences
        return readValue(key, default, p)
    }
}
