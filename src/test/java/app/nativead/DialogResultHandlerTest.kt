/*
 * Tests how the main screen handles a prompt waiting in CallbackQueue once it is resumed. Code 2
 * shows RatingDialogFragment and counts it; code 0 shows ConfirmDialog and pauses the queue. The
 * preferences and the queue are static, so each test starts from empty ones and the preferences
 * are cleared again after it.
 */
package app.nativead

import android.content.SharedPreferences
import android.os.Looper
import app.dialog.ConfirmDialog
import app.dialog.RatingDialogFragment
import app.restart.AppConstants
import app.restart.CallbackQueue
import app.restart.CodeValuePair
import app.restart.PrefsStore
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogResultHandlerTest {

    // the preferences are held in a static: leave none of this test's values to the next test
    @After
    fun clearPreferences() {
        (app.restart.PrefsStore.preferences.value as android.content.SharedPreferences).edit().clear().commit()
    }

    @Before
    fun freshInstall() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
        // The queue is emptied and unpaused so that only the pair this test adds is handed on.
        CallbackQueue.queue.clear()
        CallbackQueue.paused = false
    }

    // Only the home tab's first-file load queues a prompt (code 1, HomeFragmentTest); nothing in the tree queues the
    // permission (0) or rating (2) prompt: the test queues the one that the main screen hands on once resumed.
    private fun mainScreenWithQueued(code: Int, value: Any? = null): SeninlesActivity {
        // The pair is queued before the screen is built, so it is already waiting when the screen
        // resumes.
        CallbackQueue.queue.add(CodeValuePair(code, value))
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun aQueuedRatingPromptShowsTheRatingDialogAndCountsIt() {
        val activity = mainScreenWithQueued(2)
        assertTrue(activity.supportFragmentManager.fragments.any { it is RatingDialogFragment })
        // The rating count, read with default 0, must be 1 after one shown prompt.
        assertEquals(1, PrefsStore.readPreference<Int>(0, AppConstants.RATING_COUNT_KEY))
    }

    @Test
    fun aQueuedPermissionPromptShowsTheConfirmDialog() {
        val activity = mainScreenWithQueued(0)
        assertTrue(activity.supportFragmentManager.fragments.any { it is ConfirmDialog })
        // paused is set while the confirm dialog is up.
        assertTrue(CallbackQueue.paused)
    }
}
