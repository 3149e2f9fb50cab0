/*
 * Settles a pending CompletableDeferred with null when a task fails and passes the error message
 * on to an ActionHandler.
 */
package app.translation

import app.dialog.ActionHandler
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CompletableDeferred
import StringDecoder.StringDecoder

class FailureHandler(
    val host: TranslatorController,
    val completer: CompletableDeferred<Any?>,
    val cb: ActionHandler,
    val kind: Int,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Both branches complete the deferred first, so waiters resume with null, and then send
        // the message to cb, or an empty string when the message is null.
        when (kind) {
            0 -> {
                StringDecoder.decode(byteArrayOf())
                completer.complete(null)
                cb.invoke(exception.message ?: "")
            }
            else -> {
                StringDecoder.decode(byteArrayOf())
                completer.complete(null)
                cb.invoke(exception.message ?: "")
            }
        }
    }
}
