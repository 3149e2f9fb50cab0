/*
 * Robolectric test of tap debouncing on GoalatioActivity's rating row. Two clicks with no time
 * between them must leave exactly one RatingDialogFragment once the main looper has run.
 */
package ui.click

import android.content.SharedPreferences
import android.os.Looper
import app.dialog.RatingDialogFragment
import app.restart.PrefsStore
import app.ui.binding.SwitchRowBinding
import dordano.autheuak.sinnar.oxygeprob.GoalatioActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickGuardTest {

    // the preferences are held in a static: leave none of this test's values to the next test
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    // The two link rows (cases 0/1) end at openCustomTab's blank-URL return (hidden URL), so nothing opens; the
    // rating row (case 2) opens the rating dialog, and a second tap within 500 ms opens no second one.
    @Test
    fun theRatingRowOpensOneRatingDialogForADoubleTap() {
        val activity = Robolectric.buildActivity(GoalatioActivity::class.java).setup().get()
        val row = (activity.binding as SwitchRowBinding).valueText
        row.performClick()
        row.performClick()
        // The dialog is added through a posted fragment transaction, so the looper is idled before
        // counting. Without this, the count would be 0 whether or not the second tap is held back.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is RatingDialogFragment })
    }
}
