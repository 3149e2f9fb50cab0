/*
 * Open and close hooks of a menu panel; either menu may be null.
 */
package app.menu

import androidx.appcompat.view.menu.MenuBuilder

/** Told when a menu panel opens or closes. */
interface MenuPanelCallback {
    fun onOpen(info: MenuBuilder?): Boolean

    fun onClose(menu: MenuBuilder?, allMenusAreClosing: Boolean)
}
