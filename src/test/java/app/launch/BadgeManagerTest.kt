/*
 * Tests how BadgeManager picks the shortcut that gets the red dot, using the daily uses that
 * RequestGuard records under the names Hostector1 to Hostector3. Every test starts from empty
 * preferences and a zeroed lastAttemptTime. The preferences are cleared again afterwards because
 * they live in a static shared by all tests.
 */
package app.launch

import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout
import app.lifecycle.coroutines.LimitStore
import app.lifecycle.coroutines.RequestGuard
import app.restart.PrefsStore
import com.reader.reapdf.edi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BadgeManagerTest {

    @Before
    fun freshInstall() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
        // lastAttemptTime is static too; it is reset so that an earlier test's attempt does not
        // carry over.
        BadgeManager.lastAttemptTime = 0
    }

    // the preferences are held in a static: leave none of this test's values to the next test
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    // The shortcut notification's red dot goes to the first shortcut not yet used today (one use a day each).
    @Test
    fun theRedDotShowsOnTheFirstShortcutNotUsedToday() {
        val app = RuntimeEnvironment.getApplication()
        RequestGuard.recordDailyUse("Hostector1")
        // The notification's content RemoteViews are inflated into a throwaway FrameLayout so that
        // each badge view's visibility can be read.
        val views = NotificationHelper2.buildNotification().contentView.apply(app, FrameLayout(app))
        // Hostector1 was used today, so the dot skips the first slot and shows on the second;
        // index 2 is what lastBadgeCount must hold.
        assertEquals(View.GONE, views.findViewById<View>(R.id.rejlas).visibility)
        assertEquals(View.VISIBLE, views.findViewById<View>(R.id.budmpuls).visibility)
        assertEquals(View.GONE, views.findViewById<View>(R.id.primadaunt).visibility)
        assertEquals(2, BadgeManager.lastBadgeCount)
    }

    // Once each of the three shortcuts was used today, no red dot is left to show.
    @Test
    fun noShortcutIsLeftOnceAllThreeWereUsedToday() {
        // Each of the three names gets one use today, which uses up every slot.
        for (index in 1..3) RequestGuard.recordDailyUse("Hostector$index")
        assertNull(BadgeManager.findWorkingHostIndex())
    }

    // A use recorded on an earlier day no longer counts against today's limit.
    @Test
    fun aUseFromAnEarlierDayDoesNotCount() {
        RequestGuard.recordDailyUse("Hostector1")
        val (timeKey, _) = RequestGuard.limitKeys("Hostector1")
        // Only the time key of the pair is rewritten, moving the use back two days (2 × 24 × 60 ×
        // 60 × 1000 = 172,800,000 ms), so the first shortcut is found again as index 1.
        LimitStore.putLong(timeKey, System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L)
        assertEquals(1, BadgeManager.findWorkingHostIndex())
    }
}
