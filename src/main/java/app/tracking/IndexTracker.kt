/*
 * A set of marked indexes that only grows; marking an index twice changes nothing.
 */
package app.tracking

/** Remembers which indexes were marked; [kind] tells what the indexes count. */
class IndexTracker(val kind: Int) {
    private val marked = HashSet<Int>()

    fun mark(index: Int) {
        marked.add(index)
    }

    fun isMarked(index: Int): Boolean = index in marked
}
