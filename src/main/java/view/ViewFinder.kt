/*
 * Holds a sign key that only configure may set; it is null until then.
 */
package view

/** Keeps the key that requests are signed with, once it is configured. */
object ViewFinder {
    var signKey: String? = null
        private set

    @JvmStatic
    fun configure(key: String) {
        signKey = key
    }
}
