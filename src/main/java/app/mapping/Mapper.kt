/*
 * One-method contract; input and output may both be null.
 */
package app.mapping

/** Maps a value to another. */
interface Mapper {
    fun apply(value: Any?): Any?
}
