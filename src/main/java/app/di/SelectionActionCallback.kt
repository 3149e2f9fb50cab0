/*
 * Reports when the text-selection action mode starts and ends by running one callback at each
 * point, leaving the menu unchanged.
 */
package app.di

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SelectionActionCallback(
        val onCreateAction: Function0<Unit>,
    val onDestroyAction: Function0<Unit>
) : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // False leaves menu item clicks to default handling.
        return false
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // The callback runs before returning true, and true is what lets the action mode start.
        onCreateAction.invoke()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        onDestroyAction.invoke()
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // False tells the framework the menu was not changed.
        return false
    }

}
