/*
 * Runs an action only if its key has not run within the time window, and records the time of each
 * run per key.
 */
package app.lifecycle.coroutines

object ClickThrottle {
    @JvmField
    val lastClickTimes = HashMap<String, Long>()

    // 同一个 key 在 5 秒内只执行一次
    fun throttle(key: String, action: () -> Unit) {
        val now = System.currentTimeMillis()
        val lastTime = lastClickTimes[key]
        // A key seen for the first time always runs, and a gap of exactly 5000 ms also counts as
        // allowed.
        val canClick = lastTime == null || now - lastTime >= 5000L
        
        if (canClick) {
            lastClickTimes[key] = now
        }
        
        if (canClick) {
            action()
        }
    }
}
