/*
 * Holds a session id and a flag that starts false and that finish sets to true.
 */
package session

/** A measurement session started by a web ad; finished once the ad says so. */
class TrackedSession(@JvmField val id: String) {
    @JvmField
    var finished = false

    fun finish() {
        finished = true
    }
}
