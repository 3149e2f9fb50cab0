/*
 * Callback for one profile installation step, given a result code and optional serializable data.
 */
package app.profile

import java.io.Serializable

/** Told the result code (and data) of a profile installation step. */
interface ResultCallback {
    fun onResult(code: Int, data: Serializable?)
}
