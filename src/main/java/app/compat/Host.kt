/*
 * Implemented by whatever owns a window and can close a menu panel.
 */
package app.compat

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/** The window that owns menu panels, and closes them. */
interface Host {
    val window: Window

    fun closeMenu(menu: MenuBuilder?)
}
