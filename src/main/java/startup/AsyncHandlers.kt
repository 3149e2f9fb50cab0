/*
 * Creates handlers through Handler.createAsync, which requires API level 28 or later.
 */
package startup

import android.os.Handler
import android.os.Looper

/** Makes handlers whose messages are not held back by sync barriers. */
object AsyncHandlers {
    @JvmStatic
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}
