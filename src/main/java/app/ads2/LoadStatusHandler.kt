/*
 * Routes a status string from the show path to the caller's callbacks. Each call first cancels the
 * listener job, then compares the status with decoded strings. Depending on the match, it disposes
 * onSuccess, disposes onFailure, or hands the status to recorder. In mode 0 the recording branches
 * also dispose onFailure; in any other mode they only record.
 */
package app.ads2

import app.lifecycle.coroutines.DisposableAction
import app.lifecycle.coroutines.SuspendValueHolder
import StringDecoder.StringDecoder
import kotlinx.coroutines.Job

class LoadStatusHandler(
    val listener: Job,
    val onSuccess: DisposableAction,
    val onFailure: DisposableAction,
    val recorder: SuspendValueHolder,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        // A status that is not a String throws ClassCastException here, before listener is
        // cancelled.
        status as String
        when (mode) {
            0 -> {
                listener.cancel(null)
                when (status) {
                    StringDecoder.query(byteArrayOf()) -> { onSuccess.dispose() }
                    StringDecoder.query(byteArrayOf()) -> { onFailure.dispose() }
                    StringDecoder.query(byteArrayOf()) -> {
                        recorder.dispatch(status)
                        onFailure.dispose()
                    }
                    StringDecoder.query(byteArrayOf()) -> {
                        recorder.dispatch(status)
                        onFailure.dispose()
                    }
                }
            }
            else -> {
                listener.cancel(null)
                when (status) {
                    StringDecoder.query(byteArrayOf()) -> { onSuccess.dispose() }
                    StringDecoder.query(byteArrayOf()) -> { onFailure.dispose() }
                    StringDecoder.query(byteArrayOf()) -> { recorder.dispatch(status) }
                    StringDecoder.query(byteArrayOf()) -> { recorder.dispatch(status) }
                }
            }
        }
    }
}
