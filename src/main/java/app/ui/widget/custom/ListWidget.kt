/*
 * Describes a title bar that callers drive only through this interface: they set or read the
 * title, read the reserved status-bar height, and register the back and action callbacks.
 */
package app.ui.widget.custom

/**
 * A screen's title bar as the list bindings hold it (the layouts put a Wildlamwor there):
 * its title, the height kept for the status bar, the back button and the action button.
 */
interface ListWidget {
    var title: CharSequence?

    /** The height of the space kept for the status bar. */
    val statusBarSpaceHeight: Int

    /** Runs [onBack] when the back button is tapped. */
    fun setOnBackClick(onBack: () -> Unit)

    /** Shows the action button; a tap hands the button to [callback]. */
    fun setCallback(callback: (Any?) -> Unit)
}
