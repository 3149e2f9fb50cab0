/*
 * Pairs an integer size with a path string, printed under its own label.
 */
package app.document

data class PathSize(val size: Int, val path: String) {
    override fun toString(): String = "Foaignor(size=$size, path=$path)"
}
