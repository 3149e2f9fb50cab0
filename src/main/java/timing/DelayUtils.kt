package timing

import android.os.Handler
import android.os.Looper

// Runs an action on the main thread after a delay.
object DelayUtils {
    @JvmStatic
    fun postDelayed(owner: Any?, delayMillis: Long, action: () -> Any?) {
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMillis)
    }
}
