/*
 * One boolean check over a version and four ints; implementers decide what the values mean.
 */
package app.ads.rules

/** Decides from a version and four values whether a rule applies. */
interface RuleEvaluator {
    fun evaluate(version: Int, first: Int, second: Int, third: Int, fourth: Int): Boolean
}
