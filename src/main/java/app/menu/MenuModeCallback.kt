/*
 * Both menu and item may be null; onItemSelected returns whether the selection was handled.
 */
package app.menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** Told when a menu changes or one of its items is selected. */
interface MenuModeCallback {
    fun onItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean

    fun onMenuChanged(menu: MenuBuilder?)
}
