/*
 * A two-argument function whose meaning depends on `type`. For type 0, it receives an OpenTask and
 * a success flag. On success, it clears PdfConverter's current task and relaunches the watcher,
 * but only when that task's request has the same lastAccess. On failure, it notifies the
 * OfficeHost. For any other type, the return value is the Result of the first open attempt.
 */
package app.convert

import app.di.EditorUtils
import app.events.EventLogger
import app.files.DownloadedFile
import app.document.ActionListener
import StringDecoder.StringDecoder
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

// Type 0 handles the outcome of opening a task; otherwise opens a file, retrying with the stored context
class DispatchLambda(
    val activity: Any,
    val type: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (type) {
            0 -> {
                // Both casts throw if the arguments have other types, and `second` must be a
                // non-null Boolean.
                val task = first as OpenTask
                if (second as Boolean) {
                    val active = PdfConverter.currentTask
                    if (active != null) {
                        val request = active.request
                        // `task.request` must be non-null whenever a current request exists, or
                        // the `!!` throws NullPointerException.
                        if (request != null && request.lastAccess == task.request!!.lastAccess) {
                            PdfConverter.currentTask = null
                            // As in removeTask, the current task is cleared before launchWatcher
                            // runs.
                            PdfConverter.launchWatcher()
                        }
                    }
                } else {
                    (activity as OfficeHost).openFileFailed()
                }
                Unit
            }

            else -> {
                val host = activity as ExpanlinActivity
                val file = first as DownloadedFile
                val option = second as ActionListener?
                EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))
                // runCatching captures any throwable from the open call instead of letting it
                // propagate.
                val result = runCatching { com.facebook.appevents.vvwvU_2.wWUvU(host, file, option) }
                if (result.exceptionOrNull() != null) {
                    val retry = runCatching {
                        // If attachedContext is null, the retry yields a successful null, so no
                        // toast is shown.
                        host.attachedContext?.let { com.facebook.appevents.vvwvU_2.wWUvU(it, file, option) }
                    }
                    if (retry.exceptionOrNull() != null) {
                        EditorUtils.showToastFromResource(R.string.couotio, host)
                    }
                }
                // The first attempt's Result is returned even when the retry succeeded.
                result
            }
        }
    }
}
