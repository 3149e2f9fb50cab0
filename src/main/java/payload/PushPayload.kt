package payload

/** A pushed message: the key of the route it leads to, its title and its value. */
class PushPayload(val key: String?, val title: String?, val value: String?)
