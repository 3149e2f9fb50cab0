package errors

/** Encoding a payload failed. */
class RetryException(message: String?) : RuntimeException(message)
