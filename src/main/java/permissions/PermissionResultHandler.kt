/*
 * On a full grant, it finds the DownloadedFile at position in the activity's adapter. It then
 * launches a SyncCoroutine on the IO dispatcher in the view model's scope, replacing any job
 * already running. On a do-not-ask-again denial, it passes the activity and the denied permissions
 * to a helper.
 */
package permissions

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.convert.ActivityCallback
import app.convert.SyncCoroutine
import app.files.DownloadedFile
import app.restart.ForegroundTracker
import coroutine.CoroutineLauncher
import dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen.EmingalloActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

/**
 * The answer to a storage permission request made for the row at [position] of [target]'s list.
 * Kind 12 (EmingalloActivity): once granted, the row's document gets its conversion record (SyncCoroutine),
 * which then asks for confirmation.
 */
class PermissionResultHandler(
    private val target: Any,
    private val position: Int,
    private val kind: Int,
) : PermissionCallback {
    /** Granted: [allGranted] is true when every permission asked for was given. */
    override fun clearStoredState(list: ArrayList<*>, allGranted: Boolean) {
        if (!allGranted) return
        // target must be an EmingalloActivity, or this cast throws.
        val activity = target as EmingalloActivity
        // An out-of-range position returns quietly, but a row of another type throws on the cast.
        val file = activity.adapter.items.getOrNull(position) as DownloadedFile? ?: return
        val viewModel = activity.viewModel
        // Cancelling first keeps one conversion per view model, so a second grant restarts the
        // work instead of doubling it.
        viewModel.job?.cancel(null)
        viewModel.job = CoroutineLauncher.launch(
            viewModel.viewModelScope,
            Dispatchers.IO,
            CoroutineStart.DEFAULT,
            SyncCoroutine(viewModel, file, ActivityCallback(activity, 2), null),
        )
    }

    /** Denied: when the user chose not to be asked again, the app's permission settings are opened. */
    override fun handleMessages(list: ArrayList<*>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            ForegroundTracker.skipNextCheck()
            com.google.firebase.messaging.wWww3_2.vvUw3(target as Activity, list)
        }
    }
}
