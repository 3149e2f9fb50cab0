/*
 * One callback that receives the menu, which may be null.
 */
package menu

/** Told when a menu changes its presentation mode. */
interface MenuCallback {
    fun setMenu(menu: MenuList?)
}
