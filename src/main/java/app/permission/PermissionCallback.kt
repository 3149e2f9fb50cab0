/*
 * Answers the file browser's storage request. Once every permission is granted, media observers
 * start and the browser's filter value is posted again so its list reloads. When the user picked
 * do-not-ask-again, the app's permission settings are opened instead.
 */
package app.permission

import androidx.lifecycle.MutableLiveData
import app.dispatch.FileBrowserFragment
import app.restart.ForegroundTracker
import app.restart.MediaScanHelper
import permissions.PermissionCallback as Callback

/**
 * The answer to the storage access request of [fragment] ([kind] 2, the file browser): once
 * granted the media store is watched and the list read again; when the user chose not to be asked
 * again the app's permission settings are opened.
 */
class PermissionCallback(val fragment: FileBrowserFragment, val kind: Int) : Callback {
    override fun clearStoredState(permissions: ArrayList<*>, allGranted: Boolean) {
        // A partial grant does nothing here.
        if (!allGranted) return
        val context = fragment.context ?: return
        MediaScanHelper.registerMediaObservers(context.applicationContext)
        val filter = fragment.browserViewModel().remoteSync.value as MutableLiveData<Long>
        // Posting the current value again, or 0 when it is unset, notifies the observers even
        // though nothing changed.
        filter.setValue(filter.value ?: 0L)
    }

    override fun handleMessages(permissions: ArrayList<*>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            val activity = fragment.activity ?: return
            // Skips the next foreground check before the app leaves for the settings screen.
            ForegroundTracker.skipNextCheck()
            com.google.firebase.messaging.wWww3_2.vvUw3(activity, permissions)
        }
    }
}
