/*
 * Checks that selecting one of two listed files and pressing the delete control removes only that
 * file from disk and from the list. The test starts StatehurlActivity for all categories and hands
 * two rows to its GalleryViewModel. It waits for the adapter to show both rows, lays out the list,
 * clicks the row for a.pdf and then clicks rightFrame. It then waits for the deletion to finish.
 */
package dordano.autheuak.sinnar.ficklurtai.galledock

import StringDecoder.StringDecoder
import android.content.Intent
import android.os.Looper
import app.adapter.TaskDispatcher
import app.files.AdFormat
import app.files.DownloadedFile
import app.gallery.GalleryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StatehurlActivityTest {

    /**
     * Runs main-looper tasks that fall due within one second of virtual time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun selectedFilesAreDeletedAndTheRestStays() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        val a = File(dir, "a.pdf").apply { writeText("%PDF-1.4") }
        val b = File(dir, "b.pdf").apply { writeText("%PDF-1.4") }
        // the intent that the document lists build for their rapid click (category name "" = all)
        val intent = Intent(app, StatehurlActivity::class.java).putExtra(StringDecoder.decode(byteArrayOf()), "")
        val activity = Robolectric.buildActivity(StatehurlActivity::class.java, intent).setup().get()
        idle()
        // The library query is hidden SQL; its rows are handed on the way the query's source does.
        val vm = activity.holder.value as GalleryViewModel
        TaskDispatcher(vm, 21).invoke(listOf(
            DownloadedFile(AdFormat.PDF, -1L, "a.pdf", dir.path, Date(), Date(), null),
            DownloadedFile(AdFormat.PDF, -1L, "b.pdf", dir.path, Date(1000), Date(1000), null),
        ))
        val list = activity.binding.itemList
        // Rows reach the adapter asynchronously, so this checks up to ten times, idling and
        // sleeping 100 ms between checks, and stops early once both rows are shown.
        for (i in 0 until 10) {
            idle()
            if (activity.getAdapter().itemCount == 2) break
            Thread.sleep(100)
        }
        // The RecyclerView has no child views until it is measured and laid out; at 1080x1920 both
        // rows fit, so child index matches adapter position.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, activity.getAdapter().itemCount)
        // The row is looked up by name because the test does not fix the adapter's sort order.
        val rowOfA = activity.getAdapter().query.indexOfFirst { (it as DownloadedFile).name == "a.pdf" }
        list.getChildAt(rowOfA).performClick()
        idle()
        activity.binding.rightFrame.performClick()
        // The delete runs off the main thread, so this polls until a.pdf is gone.
        for (i in 0 until 10) {
            idle()
            if (!a.exists()) break
            Thread.sleep(100)
        }
        assertFalse(a.exists())
        assertTrue(b.exists())
        assertEquals(1, activity.getAdapter().itemCount)
    }
}
