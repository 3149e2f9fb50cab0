/*
 * idleMillis starts at 0, and session.state is typed Any? and can be reassigned.
 */
package playback

/** Counts how long a playback [session] has been idle. */
class IdleTracker(@JvmField val session: Session) {
    @JvmField
    var idleMillis = 0L

    /** A playback session; [state] is its IdleState. */
    class Session(@JvmField var state: Any?)
}
