/*
 * Implements ActionMode.Callback by forwarding each of its four calls to wrapped and returning
 * whatever wrapped returns, so the selection menu behaves exactly as wrapped defines it. The text
 * view is held next to the wrapped callback.
 */
package textcompat

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

/** Wraps a text view's selection action-mode callback (Android 8.0 and 8.1); every call goes to [wrapped]. */
class CallbackWrapper(
    val wrapped: ActionMode.Callback,
    private val textView: TextView,
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = wrapped.onCreateActionMode(mode, menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = wrapped.onPrepareActionMode(mode, menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = wrapped.onActionItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = wrapped.onDestroyActionMode(mode)
}
