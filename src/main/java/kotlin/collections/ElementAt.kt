package kotlin.collections

/** `list.getOrNull(index)` under the name that the callers import. */
fun wvvWU(index: Int, list: List<*>): Any? = list.getOrNull(index)
