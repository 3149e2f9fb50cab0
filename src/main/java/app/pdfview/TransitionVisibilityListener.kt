/*
 * Hides or shows the activity's avatar image around a transition, only while the view model is in
 * VIEWING mode. The image is hidden at start when hideOnStart is false and shown at end when
 * hideOnEnd is true. Cancel, pause and resume change nothing, so a cancelled transition keeps
 * whatever the start set.
 */
package app.pdfview

import android.transition.Transition
import android.view.View
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

class TransitionVisibilityListener(
        private val hideOnEnd: Boolean,
        private val activity: ExpanlinActivity,
        private val hideOnStart: Boolean
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition?) {
        if (!hideOnStart && activity.viewModel.viewMode == ViewMode.VIEWING) {
            activity.binding.avatarImage.visibility = View.GONE
        }
    }

    override fun onTransitionEnd(transition: Transition?) {
        if (hideOnEnd && activity.viewModel.viewMode == ViewMode.VIEWING) {
            activity.binding.avatarImage.visibility = View.VISIBLE
        }
    }

    override fun onTransitionCancel(transition: Transition?) {
    }

    override fun onTransitionPause(transition: Transition?) {
    }

    override fun onTransitionResume(transition: Transition?) {
    }

}
