/*
 * A plain mutable flag, false until a caller sets it.
 */
package app.checks

/** Keeps the last answer to whether a value may be null. */
class NullableChecker {
    var result: Boolean = false
}
