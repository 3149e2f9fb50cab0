package app.adapter

/** The integrity request's success step (kind 5: logs the token and uploads it with the request time). */
typealias EncodedPayload = TaskDispatcher
