package flow

/** Receives the values of a [ValueFlow]. */
interface ValueCollector {
    suspend fun emit(value: Any?)
}
