package app.dispatch

import android.net.Uri
import androidx.lifecycle.withResumed
import StringDecoder.StringDecoder
import documents.DocumentPreferences
import documents.DocumentTask
import documents.FolderDocLoader

/** Once the fragment is resumed, stores the flag and queues the given uri for loading. */
suspend fun HomeFragment.UriLoadCoroutine(uri: Uri?) {
    withResumed {
        DocumentPreferences.put(StringDecoder.decode(byteArrayOf()), true)
        if (uri != null) {
            FolderDocLoader.pendingTasks.offer(DocumentTask(1, uri))
            FolderDocLoader.drain()
        }
    }
}
