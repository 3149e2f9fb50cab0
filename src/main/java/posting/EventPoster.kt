/*
 * Contract for posting an event code with a PostPayload to a target, which may be null.
 */
package posting

/** Posts events to a target and tells its [listener] once one is posted. */
interface EventPoster {
    val listener: Listener

    fun currentTarget(): Any?

    fun post(target: Any?, event: Int, payload: PostPayload)

    interface Listener {
        fun onPosted()
    }
}
