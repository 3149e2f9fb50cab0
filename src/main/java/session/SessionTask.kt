/*
 * Declares one unit of session work, which runs when execute is called.
 */
package session

/** A step of a session run on a worker. */
interface SessionTask {
    fun execute()
}
