package callbacks

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.LoadingDialogFragment
import app.pdf.ui.SaveBitmapJob
import app.restart.ForegroundTracker
import app.restart.MediaScanHelper
import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.OpaqubrieActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.PermissionCallback

/**
 * The answer to the storage permission that [activity]'s save button asks for (kind 22, OpaqubrieActivity):
 * once granted, the image is saved to the pictures folder (SaveBitmapJob) under a loading dialog;
 * denied for good, the app's permission settings are opened.
 */
class ActivityCallback(host: ComponentActivity, private val kind: Int) : PermissionCallback {
    private val activity = host as OpaqubrieActivity

    override fun clearStoredState(permissions: ArrayList<*>, allGranted: Boolean) {
        if (!allGranted) return
        activity.dismissDialog()
        val dialog = LoadingDialogFragment()
        dialog.showSafely(activity.supportFragmentManager)
        activity.dialog = dialog
        activity.lifecycleScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT, SaveBitmapJob(activity))
        MediaScanHelper.registerMediaObservers(activity.applicationContext)
    }

    override fun handleMessages(permissions: ArrayList<*>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            ForegroundTracker.skipNextCheck()
            com.google.firebase.messaging.wWww3_2.vvUw3(activity, permissions)
        }
    }
}
