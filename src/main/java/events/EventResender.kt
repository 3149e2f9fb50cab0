/*
 * Both code sets are mutable and public, so callers fill them in.
 */
package events

/**
 * Events whose upload failed, to be sent again. A failure code in [retryCodes] puts the events
 * back at the head of the queue, at most five times in a row; codes in [ignoredCodes] drop them.
 * Both sets start empty.
 */
object EventResender {
    @JvmField
    val ignoredCodes: MutableSet<Int> = HashSet()

    @JvmField
    val retryCodes: MutableSet<Int> = HashSet()

    /**
     * Counts the re-queues in a row that the limit applies to.
     */
    @JvmField
    var retryCount: Int = 0

    private val queue: MutableList<Any?> = ArrayList()

    /**
     * Returns the live list, not a copy, so changes through it change the queue itself.
     */
    @JvmStatic
    fun events(): MutableList<Any?> = queue
}
