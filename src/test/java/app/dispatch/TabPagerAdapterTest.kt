/*
 * Checks the tab strip of MainReaderFragment, using an empty home list only for its parent. For
 * each tab it clicks, idles, and looks up the page now shown by its tag. It then checks the file
 * type the page was made for, the type the fragment keeps as selectedState, and that the clicked
 * tab is bold. Preferences are cleared after each test.
 */
package app.dispatch

import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Looper
import app.files.AdFormat
import app.reader.view.ReaderFragment
import app.restart.PrefsStore
import app.ui.binding.PagerTabsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TabPagerAdapterTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    // Each tab's list is a Room query (hidden SQL) by the type its page is made for; this taps each tab
    // (CheckedChangeListener 1) and checks the page it shows is made for its type, the tab is marked
    // (PageChangeDispatcher 0) and the type is kept for the multi-select screen.
    @Test
    fun eachTabShowsThePageOfItsFileType() {
        val lists = testing.homeListWith().first.parentFragment as MainReaderFragment
        val binding = lists.binding as PagerTabsBinding
        val tabs = listOf(
            binding.secondTab to AdFormat.PDF,
            binding.fifthTab to AdFormat.WORD,
            binding.firstTab to AdFormat.EXCEL,
            binding.thirdTab to AdFormat.PPT,
            binding.fourthTab to null,
        )
        for ((tab, type) in tabs) {
            tab.performClick()
            idle()
            val label = tab.text.toString()
            // A FragmentStateAdapter tags each page fragment with f plus its item id, which by
            // default equals its position, so currentItem finds the visible page.
            val shown = lists.childFragmentManager.findFragmentByTag("f${binding.pager.currentItem}") as ReaderFragment
            // The all tab's type is null, so it is checked against the elvis default.
            assertEquals(label, type?.name ?: "", shown.viewModel.value.filePath)
            assertEquals(label, type, lists.selectedState)
            // A null typeface counts as NORMAL, so a tab with no style fails the bold check.
            assertEquals(label, Typeface.BOLD, tab.typeface?.style ?: Typeface.NORMAL)
        }
    }
}
