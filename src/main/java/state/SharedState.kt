/*
 * Holds one untyped value in a process-wide static field; it is null until set.
 */
package state

/** A value shared between screens (ViewActionFunction case 13 reads it before binding a row). */
object SharedState {
    @JvmStatic
    var value: Any? = null
}
