package menu

/** The menu of an action menu view. */
typealias MenuList = androidx.appcompat.view.menu.MenuBuilder
