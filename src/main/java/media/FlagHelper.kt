/*
 * Wraps the API 32 spatialization setter of AudioAttributes.Builder and returns the builder for
 * chaining.
 */
package media

import android.media.AudioAttributes
import androidx.annotation.RequiresApi

@RequiresApi(32)
object FlagHelper {
    /** Sets how the audio played with these attributes may be spatialized. */
    @JvmStatic
    fun apply(builder: AudioAttributes.Builder, behavior: Int): AudioAttributes.Builder = builder.setSpatializationBehavior(behavior)
}
