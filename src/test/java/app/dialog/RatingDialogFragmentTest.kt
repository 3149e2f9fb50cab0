package app.dialog

import android.net.Uri
import android.os.Looper
import dordano.autheuak.sinnar.ficklurtai.intertabl.PremiticidActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RatingDialogFragmentTest {

    // the preferences are held in a static: leave none of this test's values to the next test
    @After
    fun clearPreferences() {
        (app.restart.PrefsStore.preferences.value as android.content.SharedPreferences).edit().clear().commit()
    }

    private fun showRating(): Pair<PremiticidActivity, RatingDialogFragment> {
        val host = Robolectric.buildActivity(PremiticidActivity::class.java).setup().get()
        val dialog = RatingDialogFragment()
        dialog.showSafely(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        return host to dialog
    }

    // The caption's markup sets the highlighted words in bold, inside the coloured span.
    @Test
    fun theCaptionShowsTheHighlightedWords() {
        val (_, dialog) = showRating()
        assertEquals("Do you like the app? Rate us 5 stars", dialog.binding.captionText.text.toString())
    }

    @Test
    fun fiveStarsOpenTheStoreListing() {
        val app = RuntimeEnvironment.getApplication()
        val (_, dialog) = showRating()
        dialog.binding.fourthImage.performClick()
        assertEquals(5, dialog.rating)
        dialog.binding.titleText.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=" + app.packageName), store!!.data)
    }

    // The store listing opened, the rating dialog's callback (ViewBindingFactory case 27) runs once the screen is back:
    // here the dialog queue's, which lets the next queued dialog come.
    @Test
    fun fiveStarsRunTheCallbackWhenTheScreenIsBack() {
        val (_, dialog) = showRating()
        app.restart.CallbackQueue.paused = true
        dialog.callback = app.nativead.CallbackRunner(app.dispatch.SwitchAction(3), 1)
        dialog.binding.fourthImage.performClick()
        dialog.binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(false, app.restart.CallbackQueue.paused)
    }

    @Test
    fun twoStarsAskForFeedbackInstead() {
        val app = RuntimeEnvironment.getApplication()
        val (host, dialog) = showRating()
        dialog.binding.thirdImage.performClick()
        assertEquals(2, dialog.rating)
        dialog.binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(host.supportFragmentManager.fragments.any { it is ConfirmDialogFragment })
    }
}
