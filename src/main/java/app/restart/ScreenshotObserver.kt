/*
 * Debounces media store changes. Each change cancels the job waiting in
 * MediaScanHelper.sharedState and starts a new one on the IO dispatcher. After half a second with
 * no newer change, the changed item is queried and inserted into the stored files.
 */
package app.restart

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import app.files.FileRecordCreator
import dordano.autheuak.sinnar.distars.Pledgknob
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Watches the media store ([kind] 0 files, 1 images). A changed item is read back and added to the
 * stored files, once changes have settled for a moment; a newer change restarts the wait.
 */
class ScreenshotObserver(
    val context: Context,
    handler: Handler,
    val kind: Int
) : ContentObserver(handler) {
    @OptIn(DelicateCoroutinesApi::class)
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        val changed = uri ?: return
        // The waiting job lives in one shared field, so a change seen by either observer kind
        // cancels the other's wait too.
        MediaScanHelper.sharedState?.cancel()
        MediaScanHelper.sharedState = GlobalScope.launch(Dispatchers.IO) {
            delay(500L)
            // An item that cannot be read back ends the job without an insert.
            val file = FileRecordCreator.queryFile(context, changed) ?: return@launch
            Pledgknob.forContext(context).helper.insertAndGetId(file)
        }
    }
}
