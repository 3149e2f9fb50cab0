/*
 * Makes an asynchronous Handler for a looper. The RequiresApi mark means callers check for API 28
 * first.
 */
package compat

import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

object HandlerPostCompat {
    /** A handler on [looper] whose messages are not held back by synchronization barriers. */
    @RequiresApi(28)
    @JvmStatic
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}
