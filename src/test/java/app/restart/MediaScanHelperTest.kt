/*
 * Checks MediaScanHelper's observers on the media store images Uri. registerMediaObservers adds
 * one ScreenshotObserver, but only once the storage permission is granted and only once, guarded
 * by the static observersRegistered flag. A change notified on an image Uri makes the observer
 * start a job kept in the static sharedState. A second change cancels that job and puts a new one
 * in its place.
 */
package app.restart

import StringDecoder.StringDecoder
import android.content.ContentUris
import android.os.Looper
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaScanHelperTest {

    // The read-back of a changed item stops at FileRecordCreator.queryFile's hidden column names (and the
    // files volume is a hidden name); this runs what comes before: the observers go on the media store's images only
    // with the storage permission and only once, and each change starts a read-back that a newer change restarts.
    @Test
    fun aMediaChangeStartsAReadBackThatANewerChangeRestarts() {
        val app = RuntimeEnvironment.getApplication()
        val resolver = shadowOf(app.contentResolver)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Reset because the flag is static and an earlier run may have set it.
        MediaScanHelper.observersRegistered = false
        MediaScanHelper.registerMediaObservers(app)
        assertTrue(resolver.getContentObservers(images).isEmpty())

        // Grants the permission whose name StringDecoder returns; the next two calls then show
        // that the second one adds nothing.
        shadowOf(app).grantPermissions(StringDecoder.decode(byteArrayOf()))
        MediaScanHelper.registerMediaObservers(app)
        MediaScanHelper.registerMediaObservers(app)
        val observers = resolver.getContentObservers(images)
        assertEquals(1, observers.size)
        assertTrue(observers.single() is ScreenshotObserver)

        // Cleared so the job read below is the one started by this change.
        MediaScanHelper.sharedState = null
        app.contentResolver.notifyChange(ContentUris.withAppendedId(images, 1L), null)
        // The observer's work runs on the main looper, so the looper must be idled before the job
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        val first = MediaScanHelper.sharedState!!
        assertTrue(first.isActive)
        app.contentResolver.notifyChange(ContentUris.withAppendedId(images, 2L), null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertTrue(first.isCancelled)
        assertTrue(MediaScanHelper.sharedState !== first)
        // Cancels the newest job so it does not keep running into later tests.
        MediaScanHelper.sharedState?.cancel()
    }
}
