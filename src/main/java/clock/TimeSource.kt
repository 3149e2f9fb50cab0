/*
 * Reads the system clock and builds Settings from a fetched JSON object, using an optional clock
 * for the current time.
 */
package clock

import org.json.JSONObject
import settings.Settings

/**
 * The clock of the crash-reporting settings; [kind] names which clock the callers picked. Kinds 11 (settings
 * before version 3) and 12 (version 3) are also the parsers of fetched settings.
 */
class TimeSource(val kind: Int) {
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    /** The settings in [json], expiring at its expires_at, or its cache_duration (seconds) after [clock]'s now. */
    fun parse(clock: TimeSource?, json: JSONObject): Settings {
        val now = clock?.getCurrentTimeMillis() ?: System.currentTimeMillis()
        // Without expires_at, expiry is now plus cache_duration seconds, which defaults to 3600. A
        // now of 1,000,000 gives 4,600,000, and the 1000L makes the multiply happen in Long.
        val expiresAt = if (json.has("expires_at")) json.getLong("expires_at") else now + json.optInt("cache_duration", 3600) * 1000L
        return Settings(expiresAt)
    }
}
