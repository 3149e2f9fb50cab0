/*
 * On failure, cancels the request when it is a coroutine Job, then passes the exception message,
 * or an empty string when there is none, to onError.
 */
package app.translator

import app.dialog.ActionHandler
import app.translation.TranslatorController
import com.google.android.gms.tasks.OnFailureListener

/** Reports a failed language identification or translation through [onError]. */
class TranslateFailureListener(
    private val translator: TranslatorController,
    private val request: Any?,
    private val onError: ActionHandler,
    private val kind: Int,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        (request as? kotlinx.coroutines.Job)?.cancel()
        onError.invoke(exception.message ?: "")
    }
}
