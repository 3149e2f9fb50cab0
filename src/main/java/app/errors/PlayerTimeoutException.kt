package app.errors

// The player took too long to do something.
class PlayerTimeoutException(message: String?) : RuntimeException(message)
