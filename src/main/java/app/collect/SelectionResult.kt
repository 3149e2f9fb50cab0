package app.collect

/** A list that does not change once built. */
class SelectionResult(items: List<Any?>) : List<Any?> by items
