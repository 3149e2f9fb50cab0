package app.errors

/** A failure of the on-device translator, with its error code. */
class TranslateException(message: String, val errorCode: Int, cause: Throwable? = null) : Exception(message, cause)
