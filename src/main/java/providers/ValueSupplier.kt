/*
 * A generic supplier contract: supply returns a value of type T on demand.
 */
package providers

/** Supplies a value. */
interface ValueSupplier<T> {
    fun supply(): T
}
