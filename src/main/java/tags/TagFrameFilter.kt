/*
 * Declares a yes-or-no test over five int arguments.
 */
package tags

/** Says whether a tag frame (major version and four id bytes) is one to decode. */
interface TagFrameFilter {
    fun evaluate(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean
}
