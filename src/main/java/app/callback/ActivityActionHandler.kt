/*
 * clearStoredState refreshes the media scan with the application context, and only when every
 * permission was granted. handleMessages acts only on a permanent denial: it first tells
 * ForegroundTracker to skip its next check, then hands the activity and list to wWww3_2.vvUw3.
 */
package app.callback

import android.app.Activity
import app.restart.ForegroundTracker
import app.restart.MediaScanHelper
import permissions.PermissionCallback

/**
 * The answer to the storage permission asked for from the main screen (kind 5): once granted the document
 * lists are filled from the media store; denied for good, the app's permission settings are opened.
 */
class ActivityActionHandler(private val activity: Activity, private val kind: Int) : PermissionCallback {
    override fun clearStoredState(list: ArrayList<*>, allGranted: Boolean) {
        if (allGranted) MediaScanHelper.refresh(activity.applicationContext)
    }

    override fun handleMessages(list: ArrayList<*>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            ForegroundTracker.skipNextCheck()
            com.google.firebase.messaging.wWww3_2.vvUw3(activity, list)
        }
    }
}
