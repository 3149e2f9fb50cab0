/*
 * Tests the StatehurlActivity gallery screen. The category passed in the intent must reach
 * GalleryViewModel, and rows are handed in through TaskDispatcher case 21 on that view model. The
 * select-all icon is then tapped twice. After each tap the test checks how many rows are selected,
 * which drawable resource the icon shows and whether the delete bar is visible.
 */
package app.gallery

import android.content.Intent
import android.os.Looper
import android.view.View
import app.adapter.TaskDispatcher
import app.files.AdFormat
import app.files.DownloadedFile
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.galledock.StatehurlActivity
import org.junit.Assert.assertEquals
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
class SelectionVisibilityUpdaterTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // The screen's list is a Room query by the category it is given (hidden SQL); this checks the category
    // reaches the query's view model (HostActivityAction 1), and that the select-all icon selects every row and then
    // clears them, with its icon and the delete bar following (SelectionVisibilityUpdater 0). Deleting is run by
    // StatehurlActivityTest.
    @Test
    fun selectAllSelectsEveryRowAndThenClearsThem() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        File(dir, "a.docx").writeText("x")
        File(dir, "b.docx").writeText("x")
        // The category travels as the enum's name, a String, and the view model keeps it in that
        // form.
        val intent = Intent(app, StatehurlActivity::class.java).putExtra("", AdFormat.WORD.name)
        val activity = Robolectric.buildActivity(StatehurlActivity::class.java, intent).setup().get()
        idle()
        // holder gives the screen's view model, and the cast fails the test if it is not a
        // GalleryViewModel.
        val vm = activity.holder.value as GalleryViewModel
        assertEquals(AdFormat.WORD.name, vm.category)
        TaskDispatcher(vm, 21).invoke(listOf(
            DownloadedFile(AdFormat.WORD, -1L, "a.docx", dir.path, Date(), Date(), null),
            DownloadedFile(AdFormat.WORD, -1L, "b.docx", dir.path, Date(1000), Date(1000), null),
        ))
        // The adapter may receive the rows after a delay, so this polls until both rows are
        // present.
        for (i in 0 until 10) {
            idle()
            if (activity.getAdapter().itemCount == 2) break
            Thread.sleep(100)
        }
        val binding = activity.binding
        // Checked before the first tap, since the taps below need the icon shown.
        assertEquals(View.VISIBLE, binding.iconImage.visibility)

        // Selection changes right away on click, so no idle is needed before the asserts.
        binding.iconImage.performClick()
        assertEquals(2, activity.getAdapter().getSelectedItems().size)
        // createdFromResId, from Robolectric's drawable shadow, tells which resource the icon's
        // drawable was loaded from.
        assertEquals(R.drawable.premitiv, shadowOf(binding.iconImage.drawable).createdFromResId)
        assertEquals(View.VISIBLE, binding.sectionLayout.visibility)

        // A second tap on the same icon clears the selection instead of selecting again.
        binding.iconImage.performClick()
        assertEquals(0, activity.getAdapter().getSelectedItems().size)
        assertEquals(R.drawable.stronmen, shadowOf(binding.iconImage.drawable).createdFromResId)
        assertEquals(View.GONE, binding.sectionLayout.visibility)
    }
}
