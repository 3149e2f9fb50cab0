/*
 * analyze accepts any throwable, null included, and returns without acting on it.
 */
package analysis

/**
 * Looks at a crash for the analytics SDK's own code, to turn off the SDK feature that threw. The
 * analytics SDK is not rebuilt, so there is no feature to turn off.
 */
object ErrorAnalyzer {
    @JvmStatic
    fun analyze(error: Throwable?) {
    }
}
