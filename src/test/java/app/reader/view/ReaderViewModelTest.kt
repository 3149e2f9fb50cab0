/*
 * Checks that ReaderViewModel sorts a list of downloaded files in the order chosen through
 * fileTypeState. It uses three PDFs written to the app's files directory, each with its own size
 * and time. For each of the four FileCategory values, it sets the choice, clears the page list,
 * hands the files to loadPages and polls the main looper until a list arrives, then compares the
 * names.
 */
package app.reader.view

import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import app.files.AdFormat
import app.files.DownloadedFile
import app.files.FileCategory
import dordano.autheuak.sinnar.scourrig.Acutiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ReaderViewModelTest {

    // The list's rows come from Room (hidden SQL); the sort dialog's choice reaching every list is run by
    // HomeFragmentTest. This hands rows to a list in each of the four orders: newest, oldest, smallest, largest first.
    @Test
    fun eachSortOrderOrdersTheFilesByDateOrBySize() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        // media ids run against the sizes, so an order by id is not an order by size
        fun file(name: String, id: Long, bytes: Int, time: Long): DownloadedFile {
            File(dir, name).writeBytes(ByteArray(bytes))
            return DownloadedFile(AdFormat.PDF, id, name, dir.path, Date(time), Date(time), null)
        }
        val small = file("small.pdf", 30L, 10, 2_000L)
        val large = file("large.pdf", 10L, 3000, 1_000L)
        val medium = file("medium.pdf", 20L, 500, 3_000L)
        val vm = ReaderViewModel(app as Acutiver, "")
        val expected = mapOf(
            FileCategory.AUDIO to listOf(medium, small, large),
            FileCategory.IMAGES to listOf(large, small, medium),
            FileCategory.DOCUMENTS to listOf(small, medium, large),
            FileCategory.VIDEOS to listOf(large, medium, small),
        )
        // Worked: times are small 2000, large 1000, medium 3000 and sizes 10, 3000, 500, so AUDIO
        // gives medium, small, large (newest first) and DOCUMENTS gives small, medium, large.
        for ((order, want) in expected) {
            vm.fileTypeState.setValue(order)
            val pages = vm.pageLiveData.value as MediatorLiveData<*>
            // Clearing the last result lets the loop below tell the new list from the one left by
            // the previous order.
            pages.value = null
            // This input order matches none of the four expected orders, so a list passed through
            // unsorted fails.
            vm.loadPages(listOf(small, large, medium))
            // Waits up to 20 rounds of 100 ms looper time plus 50 ms of real sleep, so work
            // finishing off the main thread can post its list, and stops as soon as a value
            // appears.
            for (i in 0 until 20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (pages.value != null) break
                Thread.sleep(50)
            }
            assertEquals(order.name, want.map { it.name }, (pages.value as List<*>).map { (it as DownloadedFile).name })
        }
    }
}
