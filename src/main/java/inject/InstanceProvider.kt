/*
 * Like inject.InstanceFactory, except that provide may return null.
 */
package inject

/** Provides an instance, created or cached. */
interface InstanceProvider {
    fun provide(): Any?
}
