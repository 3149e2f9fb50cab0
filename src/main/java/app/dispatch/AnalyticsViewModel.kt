/*
 * Gives the file-list view models their file operations. Each operation runs as a coroutine on the
 * IO dispatcher in viewModelScope, so it never blocks the main thread and is cancelled when the
 * view model is cleared. Deleting, storing flags and renaming are handed to action objects that
 * receive this view model and the file.
 */
package app.dispatch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.files.DownloadedFile
import coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

/**
 * Base of the view models behind the file lists: deletes, renames and stores a file off the
 * main thread.
 */
open class AnalyticsViewModel(application: Application) : AndroidViewModel(application) {

    /** Deletes [file] from the device (ShareLaunchAction). */
    fun launchSession(context: Context, file: DownloadedFile) {
        // The coroutine starts at once, but the call returns before the file is deleted.
        CoroutineLauncher.launch(viewModelScope, Dispatchers.IO, CoroutineStart.DEFAULT, ShareLaunchAction(file, context, this, null))
    }

    /** Stores [file]'s changed flags (checked) in the database. */
    fun onCheckedChanged(context: Context, file: DownloadedFile) = store(file)

    /** Stores [file]'s changed flags (pinned) in the database. */
    fun launchTracked(context: Context, file: DownloadedFile) = store(file)

    /**
     * Shared by the checked and pinned paths. The caller sets the flag on the file before calling,
     * as ChildClickAction does for pins.
     */
    private fun store(file: DownloadedFile) {
        CoroutineLauncher.launch(viewModelScope, Dispatchers.IO, CoroutineStart.DEFAULT, RefreshLibraryAction(this, file, null))
    }

    /** Renames [file] to [newName]; [callback] gets the outcome (CopyFileCoroutine). */
    open fun runWithCallback(activity: Context, file: DownloadedFile, newName: String, callback: (Any?) -> Any?) {
        CoroutineLauncher.launch(
            viewModelScope,
            Dispatchers.IO,
            CoroutineStart.DEFAULT,
            CopyFileCoroutine(this, file, newName, activity, callback, null),
        )
    }
}
