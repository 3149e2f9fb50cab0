/*
 * Holds one menu row: its type, icon, label and optional background resource ids, plus the click
 * handler.
 */
package app.handlers2

import android.view.View

data class MenuItemModel(
    val itemType: Int,
    val iconRes: Int,
    val textRes: Int,
    val bgRes: Int?,
    val onClick: (View) -> Any?
) {
    override fun toString(): String =
        "Exhcen(itemType=$itemType, iconRes=$iconRes, textRes=$textRes, bgRes=$bgRes$onClick)"
}
