/*
 * Tracks measurement sessions by id. Starting a session with an id that is already present
 * replaces the earlier session.
 */
package app.dispatch2

import session.TrackedSession

/** The measurement sessions that a web ad has started, by session id. */
class NotificationContent {
    @JvmField
    val sessions = HashMap<String, TrackedSession>()

    companion object {
        @JvmStatic
        fun startSession(content: NotificationContent, sessionId: String) {
            content.sessions[sessionId] = TrackedSession(sessionId)
        }
    }
}
