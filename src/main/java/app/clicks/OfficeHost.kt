/*
 * Adapts a reader activity to the document library's IOffice host interface, casting the one
 * activity field to the concrete type that kind selects. The library asks it for the activity, app
 * name, page-moving orientation, temporary directory and progress bar setting. It then calls
 * openFileFailed or openFileFinish once loading ends. Both calls post a delayed runnable on a
 * frame from the activity's binding and pass the LoadingDialogFragment to it. If kind does not
 * match the real activity type, each cast throws ClassCastException.
 */
package app.clicks

import android.app.Activity
import app.dialog.LoadingDialogFragment
import app.dispatch2.DispatchRunnable
import app.media.decode.SwitchRunnable
import app.util.RunnableDispatcher
import com.cherry.lib.doc.bean.DocMovingOrientation
import com.cherry.lib.doc.office.IOffice
import com.reader.reapdf.edi.R
import java.io.File
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.apparen.BreakancActivity
import dordano.autheuak.sinnar.scescree.DiameveActivity

/** Document viewer host for both reader activities; [kind] 0 is DistnairActivity, anything else BreakancActivity. */
class OfficeHost(@JvmField val activity: DiameveActivity<*>, val callback: LoadingDialogFragment, val kind: Int) : IOffice() {
    private fun setFullScreen(fullscreen: Boolean) {}

    override fun fullScreen(fullscreen: Boolean) {
    }

    /**
     * Both branches return the same object; the cast only enforces the activity type that kind
     * expects.
     */
    override fun getActivity(): Activity {
        return when (kind) {
            0 -> activity as DistnairActivity
            else -> activity as BreakancActivity
        }
    }

    override fun getAppName(): String {
        return when (kind) {
            // The name comes from the same string resource for both kinds.
            0 -> (activity as DistnairActivity).resources.getString(R.string.droplposa)
            else -> (activity as BreakancActivity).resources.getString(R.string.droplposa)
        }
    }

    override fun getMovingOrientation(): Int {
        return when (kind) {
            // Both kinds report horizontal page movement.
            0 -> DocMovingOrientation.HORIZONTAL.orientation
            else -> DocMovingOrientation.HORIZONTAL.orientation
        }
    }

    override fun getTemporaryDirectory(): File {
        return when (kind) {
            0 -> {
                val self = activity as DistnairActivity
                // Falls back to internal files storage when getExternalFilesDir returns null
                // because shared storage is unavailable, so a directory is always returned.
                self.getExternalFilesDir(null) ?: self.filesDir
            }
            else -> {
                val self = activity as BreakancActivity
                self.getExternalFilesDir(null) ?: self.filesDir
            }
        }
    }

    override fun isShowProgressBar(): Boolean {
        return when (kind) {
            // Both kinds turn off the library's own progress bar; instead, the
            // LoadingDialogFragment is handed to the runnables posted when loading ends.
            0 -> false
            else -> false
        }
    }

    private fun setProgressBarShown(show: Boolean) {}

    override fun openFileFailed() {
        when (kind) {
            0 -> {
                val self = activity as DistnairActivity
                // The runnable with kind 8 runs 500 ms later on bottomFrame's message queue and
                // gets the loading dialog and the activity.
                self.binding.bottomFrame.postDelayed(RunnableDispatcher(8, callback, activity), 500)
            }
            else -> {
                val self = activity as BreakancActivity
                // The other activity posts on rightFrame, with a SwitchRunnable of kind 4 and the
                // same 500 ms delay.
                self.binding.rightFrame.postDelayed(
                    SwitchRunnable(
                        4,
                        callback,
                        activity
                    ), 500
                )
            }
        }
    }

    override fun openFileFinish() {
        when (kind) {
            0 -> {
                val self = activity as DistnairActivity
                // Success posts after 200 ms, sooner than the failure path, and this runnable also
                // gets this host.
                self.binding.bottomFrame.postDelayed(
                    DispatchRunnable(
                        1,
                        callback,
                        activity,
                        this@OfficeHost
                    ), 200
                )
            }
            else -> {
                val self = activity as BreakancActivity
                // The other activity posts on rightFrame with the same 200 ms delay and the same
                // arguments.
                self.binding.rightFrame.postDelayed(
                    com.google.firebase.messaging.vUUvW_2(
                        22,
                        callback,
                        activity,
                        this@OfficeHost
                    ), 200
                )
            }
        }
    }
}
