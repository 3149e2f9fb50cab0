/*
 * expired starts false and is changed directly through the public field.
 */
package playback

/** Whether a playback session has been idle for too long. */
class IdleState {
    @JvmField
    var expired = false
}
