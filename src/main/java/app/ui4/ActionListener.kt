/*
 * A no-argument callback that finishes the given activity each time it runs.
 */
package app.ui4

import android.app.Activity

/** The action button of the result dialog of [activity] (kind 1: the pages were saved): the screen closes. */
class ActionListener(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
