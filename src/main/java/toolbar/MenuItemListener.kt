/*
 * Declares a listener that is told which item of a menu was selected.
 */
package toolbar

import android.view.MenuItem
import menu.MenuList

/** Told when an item of a menu is selected; returns whether it was handled. */
interface MenuItemListener {
    fun onItemSelected(menu: MenuList?, item: MenuItem): Boolean
}
