package posting

/** What is posted with an event: its [code]. */
class PostPayload(@JvmField val code: Int)
