/*
 * Runs a block once the host screen is resumed. Only kind 1 exists: it starts the resume event log
 * off the main thread without waiting, then hands on the first queued prompt. Any other kind
 * throws.
 */
package app.dispatch

import app.events.EventLogger
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import StringDecoder.StringDecoder

/** Blocks run once [host] is resumed; [kind] picks which one. */
class ResumeBlock(val host: SeninlesActivity, val kind: Int) : () -> Unit {

    override fun invoke() = when (kind) {
        // The main screen is resumed: log it and hand on the first queued launch prompt.
        1 -> {
            EventLogger.logEventAsync(StringDecoder.decode(byteArrayOf()))
            SeninlesActivity.instance(host)
        }
        else -> throw IllegalArgumentException("ResumeBlock case $kind")
    }
}
