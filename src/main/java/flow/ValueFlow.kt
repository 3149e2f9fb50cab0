package flow

/** A cold stream of values, delivered to a [ValueCollector]. */
interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}
