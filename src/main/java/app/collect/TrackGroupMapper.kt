/*
 * Runs function.apply on each element, nulls included, into a new list of the same order.
 */
package app.collect

import app.media.decode.AdCallbackWrapper

/** Maps lists element by element. */
object TrackGroupMapper {
    @JvmStatic
    fun mapEach(items: List<*>, function: AdCallbackWrapper): List<Any?> = items.map { function.apply(it) }
}
