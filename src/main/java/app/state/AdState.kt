/*
 * A volatile flag, false at start, private to this object and read through isReady.
 */
package app.state

/** Whether cached ads may stand in when the current network has none; nothing marks it so yet. */
object AdState {
    @Volatile
    private var ready = false

    @JvmStatic
    fun isReady(): Boolean = ready
}
