/*
 * Adapts a value-returning action to a Unit callback: invoke runs the action and drops its result.
 */
package app.action

/** Runs once a permission request is over (kind 4: the main screen's queue of prompts goes on through [action]). */
class DismissDialogAction(private val action: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
