/*
 * Wraps the API 29 AudioAttributes setter and returns the builder, so calls can still be chained.
 */
package media

import android.media.AudioAttributes
import androidx.annotation.RequiresApi

@RequiresApi(29)
object CapturePolicyHelper {
    /** Sets which apps may capture the audio played with these attributes. */
    @JvmStatic
    fun apply(builder: AudioAttributes.Builder, policy: Int): AudioAttributes.Builder = builder.setAllowedCapturePolicy(policy)
}
