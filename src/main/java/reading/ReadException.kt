package reading

import java.io.IOException

/** A read from a media source failed. */
open class ReadException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)

/** The read did not finish in time. */
class ReadTimeoutException(message: String? = null) : ReadException(message)

/** The read was cancelled. */
class ReadCancelledException(message: String? = null) : ReadException(message)

/** The read went past what the source may give. */
class ReadLimitException(message: String? = null) : ReadException(message)

/** The source was not in a state to be read. */
class ReadStateException(message: String? = null) : ReadException(message)

/** The source failed while it was read. */
class ReadFailedException(message: String? = null, cause: Throwable? = null) : ReadException(message, cause)
