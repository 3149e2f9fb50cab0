package dordano.autheuak.sinnar.catearat

import android.content.SharedPreferences
import StringDecoder.StringDecoder
import android.content.Intent
import android.os.Looper
import app.launch.ViewMode
import org.robolectric.RuntimeEnvironment
import app.dispatch.HomeFragment
import app.handlers2.ToolGridActivity
import app.restart.PrefsStore
import app.ui.binding.RadioPanelBinding
import app.ui.pager.PagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import ui.radio.ButtonSetOwner
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SeninlesActivityTest {

    // the preferences are held in a static: leave none of this test's values to the next test
    @After
    fun clearPreferences() {
        (app.restart.PrefsStore.preferences.value as android.content.SharedPreferences).edit().clear().commit()
    }

    @Before
    fun freshInstall() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    @Test
    fun theMainScreenHoldsOneFragmentPerTabAndShowsTheCheckedOne() {
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val binding = activity.binding as RadioPanelBinding
        val fragments = activity.supportFragmentManager.fragments
        assertEquals(4, fragments.size)
        assertEquals(listOf(ButtonSetOwner::class.java), fragments.filter { !it.isHidden }.map { it::class.java })
        binding.thirdOption.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val byClass = activity.supportFragmentManager.fragments.associateBy { it::class.java }
        assertFalse(byClass[PagerFragment::class.java]!!.isHidden)
        assertTrue(byClass[HomeFragment::class.java]!!.isHidden)
        assertTrue(byClass[ToolGridActivity::class.java]!!.isHidden)
        // the shown tab's own type buttons turn its pager
        val pager = byClass[PagerFragment::class.java] as PagerFragment
        pager.tabButtons.value[2].isChecked = true
        assertEquals(2, (pager.binding as app.ui.binding.SecondaryTabPagerBinding).pager.currentItem)
    }

    // An intent that names a tab, built as the launcher's route builds it (ActivityRouteLambda: one extra, the
    // ViewMode's ordinal under a hidden key that IntentExtras.readMode reads): the screen opens on that tab.
    @Test
    fun anIntentThatNamesATabOpensOnIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SeninlesActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf()), ViewMode.THIRD.ordinal)
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue((activity.binding as RadioPanelBinding).thirdOption.isChecked)
        val shown = activity.supportFragmentManager.fragments.filter { !it.isHidden }
        assertEquals(listOf(PagerFragment::class.java), shown.map { it::class.java })
    }
}
