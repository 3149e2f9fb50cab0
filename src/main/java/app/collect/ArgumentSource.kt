/*
 * One method returning a list that may hold nulls.
 */
package app.collect

/** Supplies the arguments a confirm dialog is built with. */
interface ArgumentSource {
    fun collectArguments(): List<Any?>
}
