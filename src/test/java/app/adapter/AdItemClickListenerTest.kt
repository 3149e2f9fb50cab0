/*
 * Robolectric test that builds the home list with one downloaded PDF, taps the row's decgan view
 * twice and reads the file entry's pinned flag after each tap.
 */
package app.adapter

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import app.files.AdFormat
import app.files.DownloadedFile
import app.restart.PrefsStore
import com.reader.reapdf.edi.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AdItemClickListenerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The preferences object outlives each test, so its values are cleared to keep them from
     * reaching the next one.
     */
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    // Storing the favourite (RefreshLibraryAction -> PageDao.update) stops at the update's hidden SQL; this
    // runs the row's star (AdItemClickListener 1) up to there: each tap flips the row's file's pin.
    @Test
    fun theRowsStarFlipsTheFilesPin() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        // A real file stands behind the entry, at the name and folder the entry gives.
        File(dir, "a.pdf").writeText("%PDF-1.4")
        val file = DownloadedFile(AdFormat.PDF, 7L, "a.pdf", dir.path, Date(), Date(), null)
        val (_, list) = testing.homeListWith(file)
        val star = list.getChildAt(0).findViewById<View>(R.id.decgan)
        // Asserted with no looper idling, so the flag must change during the click itself.
        star.performClick()
        assertTrue(file.pinned)
        star.performClick()
        // The second tap turns it back: true after one tap, false after two.
        assertFalse(file.pinned)
    }
}
