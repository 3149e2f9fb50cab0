/*
 * Single-method contract: perform acts on a view and returns whether it succeeded.
 */
package accessibility

import android.view.View

/** An accessibility action performed on a view. */
interface ViewCommand {
    fun perform(view: View): Boolean
}
