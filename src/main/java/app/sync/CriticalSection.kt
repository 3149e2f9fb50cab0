/*
 * A single call that returns a value of any type, possibly null.
 */
package app.sync

/** Work that runs while the event store is locked. */
interface CriticalSection {
    fun execute(): Any?
}
