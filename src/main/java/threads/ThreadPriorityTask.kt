package threads

import android.os.StrictMode

/** Makes threads that run at [priority], under [threadPolicy] when one is given. */
class ThreadPriorityTask(
    @JvmField val priority: Int,
    @JvmField val threadPolicy: StrictMode.ThreadPolicy?
)
