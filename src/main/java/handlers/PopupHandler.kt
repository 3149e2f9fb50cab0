/*
 * The showing flag can be read from anywhere, but it changes only through updateShowing.
 */
package handlers

/** Tracks whether a popup is showing; a posted step marks it shown. */
open class PopupHandler {
    var showing = false
        private set

    fun updateShowing(shown: Boolean) {
        showing = shown
    }
}
