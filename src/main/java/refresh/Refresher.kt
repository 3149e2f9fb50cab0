/*
 * Contract for anything that reloads its content when refresh is called.
 */
package refresh

/** Something that can reload its content. */
interface Refresher {
    fun refresh()
}
