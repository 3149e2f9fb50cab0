/*
 * Receives the mediation SDK's init callback and writes the success flag and the message to the
 * log; a null message is logged as empty text.
 */
package adinit

import android.util.Log
import cc.galvizo.android.proxy.api.GalviZoInitListener

/** Told by the ad mediation SDK when its start-up initialisation ends; logs the outcome. */
class AdInitListener : GalviZoInitListener {
    override fun onInitFinished(success: Boolean, message: String?) {
        Log.i("AdInitListener", "ad SDK initialised: $success ${message.orEmpty()}")
    }
}
