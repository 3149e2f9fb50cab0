package extras

import StringDecoder.StringDecoder
import android.content.Intent
import app.launch.ViewMode

// Reads what an intent that starts a screen carries.
object IntentExtras {
    /** The tab the main screen opens on: the ordinal of a ViewMode that the launcher put in the intent. */
    @JvmStatic
    fun readMode(intent: Intent): ViewMode? =
        ViewMode.entries.getOrNull(intent.getIntExtra(StringDecoder.decode(byteArrayOf()), -1))
}
