/*
 * Posted as a Runnable; whatever the kind, running it only makes the view visible.
 */
package ads.ui

import android.view.View

/** Shows an end card once its ad has played; [kind] 0 is the second end card. */
class EndCardTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        view.visibility = View.VISIBLE
    }
}
