package store

/** The state of a data store's value as its data flow hands it on. */
sealed class DataResult<T>

/** The value was read. */
class SuccessWrapper<T>(@JvmField val value: T) : DataResult<T>()

/** Reading the value failed. */
class FailureWrapper<T>(@JvmField val exception: Throwable) : DataResult<T>()

/** The store was closed with this error. */
class ErrorWrapper<T>(@JvmField val exception: Throwable) : DataResult<T>()

/** No value was read yet: the data flow must never hand this on. */
object CorruptionMarker : DataResult<Any?>()
