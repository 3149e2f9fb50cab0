/*
 * Declares how input buffers are queued to a media codec, either plainly or with crypto data, and
 * how the queue is started, flushed, waited on and shut down.
 */
package app.enqueue

import android.os.Bundle
import app.codec.CryptoHolder

/** Queues input buffers to a media codec. */
interface CodecInputQueue {
    fun start()

    fun flush()

    fun shutdown()

    fun awaitIdle()

    fun applyParameters(bundle: Bundle?)

    fun queueInput(index: Int, size: Int, flags: Int, presentationTimeUs: Long)

    fun queueSecure(index: Int, cryptoHolder: CryptoHolder, presentationTimeUs: Long, flags: Int)
}
