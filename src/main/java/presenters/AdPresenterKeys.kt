/*
 * Shared constant keys for registering instances, including one for instances that have no name.
 */
package presenters

object AdPresenterKeys {
    /** The key of an instance registered without a name. */
    @JvmField
    val DEFAULT_KEY: Any = "_default_"
}
