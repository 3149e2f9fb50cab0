/*
 * A creation contract whose provide never returns null.
 */
package inject

/** Creates the instance it stands for. */
interface InstanceFactory {
    fun provide(): Any
}
