/*
 * Robolectric tests of the feedback form InputDialogFragment, shown over PremiticidActivity with 2
 * as its argument. One sends text, waits for the failure toast, and checks that the form stays
 * open with no loading dialog; the other sends blanks and checks that nothing starts, no toast
 * appears and the field gets the relagani background.
 */
package app.dialog

import android.content.SharedPreferences
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import app.restart.PrefsStore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.intertabl.PremiticidActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InputDialogFragmentTest {

    // the preferences are held in a static: leave none of this test's values to the next test
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // The feedback form as the rating dialog opens it after two stars (the rating under its hidden key).
    private fun feedbackForm(): InputDialogFragment {
        val host = Robolectric.buildActivity(PremiticidActivity::class.java).setup().get()
        val form = InputDialogFragment()
        form.arguments = bundleOf("" to 2)
        form.showSafely(host.supportFragmentManager)
        // Idling runs the show transaction, so the binding and the keyboard state can be read.
        idle()
        return form
    }

    // The report is posted through ReportApi to a hidden URL; its client is built on ConfigKeys.apiKey, which nothing
    // sets, so the request stops before any host is asked. This runs the error path the code takes: failure toast, form kept.
    @Test
    fun feedbackThatCannotBeSentShowsTheFailureToast() {
        val app = RuntimeEnvironment.getApplication()
        val form = feedbackForm()
        // the form opens with the keyboard on its field
        assertTrue(shadowOf(app.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        form.binding.inputField.setText("The pages load slowly")
        // Tapping titleText sends the form.
        form.binding.titleText.performClick()
        // Up to 20 rounds of idling with 100 ms sleeps, about 2 s of real time, ending at the
        // first toast.
        for (step in 0 until 20) {
            idle()
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(100)
        }
        assertEquals(app.getString(R.string.limiacces), ShadowToast.getTextOfLatestToast())
        assertTrue(form.isAdded)
        // No loading dialog may remain once the failure is shown.
        assertTrue(form.childFragmentManager.fragments.none { it is LoadingDialogFragment })
    }

    // Blank feedback is not sent: no loading dialog, the field is marked instead.
    @Test
    fun blankFeedbackIsNotSent() {
        val form = feedbackForm()
        form.binding.inputField.setText("   ")
        form.binding.titleText.performClick()
        idle()
        assertTrue(form.childFragmentManager.fragments.none { it is LoadingDialogFragment })
        // Robolectric clears toasts between tests, so null means this test showed none.
        assertNull(ShadowToast.getTextOfLatestToast())
        // createdFromResId names the drawable resource the field's background was loaded from.
        assertEquals(R.drawable.relagani, shadowOf(form.binding.inputField.background).createdFromResId)
    }
}
