/*
 * Gathers items one at a time through add, in order. Build hands back a SelectionResult over a
 * copy of them, so later adds leave results already built unchanged.
 */
package app.collect

/** Builds a [SelectionResult] item by item. */
class SelectionBuilder : SelectionSink {
    private val items = ArrayList<Any?>()

    override fun add(item: Any?) {
        items.add(item)
    }

    fun build(): SelectionResult = SelectionResult(ArrayList(items))

    companion object {
        @JvmStatic
        fun create(): SelectionBuilder = SelectionBuilder()

        /** A [SelectionResult] of [items], in their order. */
        @JvmStatic
        fun build(items: Iterable<*>): SelectionResult = SelectionResult(items.toList())
    }
}
