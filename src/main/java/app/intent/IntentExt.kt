package app.intent

import android.content.Intent
import app.launch.ViewMode
import StringDecoder.StringDecoder
import dordano.autheuak.sinnar.unwraiplin.EmpirevenuActivity

/** Reads what a notification put into the intent that starts the app. */
object IntentExt {
    /** The view mode whose notification was tapped, or null when there is none. */
    @JvmStatic
    fun getViewMode(intent: Intent): ViewMode? =
        ViewMode.entries.getOrNull(intent.getIntExtra(StringDecoder.decode(byteArrayOf()), -1))

    /** The id of the media item to open, or null when there is none. */
    @JvmStatic
    fun getMediaId(intent: Intent): Long? =
        intent.getLongExtra(EmpirevenuActivity.extraKeyMediaId, -1L).takeIf { it != -1L }
}
