/*
 * Puts last after both strings: ('!', "a", "b") gives "ab!".
 */
package textutil

/** Joins two strings and a closing character. */
object StringAssembly {
    @JvmStatic
    fun join(last: Char, first: String, second: String): String = first + second + last
}
