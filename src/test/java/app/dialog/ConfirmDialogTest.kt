/*
 * Robolectric tests of a queued permission prompt. Each test queues codes 0 and 2, starts
 * SeninlesActivity, finds its one ConfirmDialog and taps one of its two images; on either side the
 * prompt must close and RatingDialogFragment must appear in its place.
 */
package app.dialog

import android.content.SharedPreferences
import android.os.Looper
import app.restart.CallbackQueue
import app.restart.CodeValuePair
import app.restart.PrefsStore
import app.ui.binding.FrameImagesBinding
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {

    /**
     * Reset before as well as after each test, so the first test in a run also starts with empty
     * preferences, an empty queue and paused false.
     */
    @Before
    fun freshInstall() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
        CallbackQueue.queue.clear()
        CallbackQueue.paused = false
    }

    // the preferences and the prompt queue are statics: leave none of this test's values to the next test
    @After
    fun clearState() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
        CallbackQueue.queue.clear()
        CallbackQueue.paused = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // The permission prompt with the rating prompt queued behind it, as the main screen hands them on once resumed.
    private fun permissionPromptBeforeRating(): Pair<SeninlesActivity, ConfirmDialog> {
        // Order matters: code 0 is queued first, so its prompt shows while the entry for 2 waits.
        CallbackQueue.queue.add(CodeValuePair(0, null))
        CallbackQueue.queue.add(CodeValuePair(2, null))
        // The activity is built after the queue is filled, so the prompts are already waiting when
        // it resumes.
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        // Idling lets the first prompt's fragment transaction run before the fragments are read.
        idle()
        // single() fails if no ConfirmDialog, or more than one, is showing.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        // the rating prompt waits behind the permission prompt
        assertFalse(activity.supportFragmentManager.fragments.any { it is RatingDialogFragment })
        return activity to dialog
    }

    // Confirm runs ActionInvoker case 2; the permission it asks for is hidden ("" names none, so nothing is asked
    // and the request ends at once); this checks that the request's end closes the prompt and hands on the next one.
    @Test
    fun confirmingRunsTheRequestThenTheNextPromptShows() {
        val (activity, dialog) = permissionPromptBeforeRating()
        (dialog.binding as FrameImagesBinding).leftImage.performClick()
        // Idle so both the dismissal and the next prompt's transaction run before the fragment
        // list is read.
        idle()
        val shown = activity.supportFragmentManager.fragments
        assertFalse(shown.any { it is ConfirmDialog })
        assertTrue(shown.any { it is RatingDialogFragment })
    }

    // Cancel closes the prompt through CallbackRunner and hands on the next queued prompt without a request.
    @Test
    fun cancellingClosesThePromptAndTheNextOneShows() {
        val (activity, dialog) = permissionPromptBeforeRating()
        (dialog.binding as FrameImagesBinding).rightImage.performClick()
        idle()
        val shown = activity.supportFragmentManager.fragments
        assertFalse(shown.any { it is ConfirmDialog })
        assertTrue(shown.any { it is RatingDialogFragment })
    }
}
