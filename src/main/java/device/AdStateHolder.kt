/*
 * Preference reads suspend the caller and run on the IO dispatcher, off the calling thread.
 */
package device

import app.restart.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The values the ad layer keeps between runs. */
object AdStateHolder {
    /** The string stored under [key], "" when none is. */
    suspend fun readState(key: String): String = withContext(Dispatchers.IO) {
        PrefsStore.readPreference("", key)
    }
}
