package app.adapter

/** A request value sent with an integrity token request ([kind] 5: the request time). */
class EncodedPayload(@JvmField val value: String, @JvmField val kind: Int)
