/*
 * Casts the content to Source and wraps it, with navController, in a ResultItem; every kind,
 * including any value outside 0 to 2, produces the same item type.
 */
package app.media

import app.items.Item
import app.items.ItemCreator
import app.loader.Callback
import app.scope.Scope
import app.sources.ResultItem
import app.sources.Source

class ItemFactory(@JvmField val kind: Int) : ItemCreator {
    override fun create(content: Any, navController: Scope, slot: Callback): Item {
        val source = (content as Source)
        return when (kind) {
            0 -> ResultItem(source, navController)
            1 -> ResultItem(source, navController)
            2 -> ResultItem(source, navController)
            else -> ResultItem(source, navController)
        }
    }
}
