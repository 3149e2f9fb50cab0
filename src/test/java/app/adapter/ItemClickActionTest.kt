/*
 * Robolectric test that puts one Word entry in the home list, taps its row, and checks the next
 * started activity: DistnairActivity, carrying a DownloadedFile with the same name.
 */
package app.adapter

import android.content.SharedPreferences
import android.os.Looper
import app.files.AdFormat
import app.files.DownloadedFile
import app.restart.PrefsStore
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ItemClickActionTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    // The rows come from Room (hidden SQL) and are handed to the list as the query's source does; a PDF row
    // opening the PDF viewer is run by MainReaderFragmentTest, this is ItemClickAction's other branch: a Word row
    // opens the Office viewer with the file itself.
    @Test
    fun aWordRowOpensTheOfficeViewerWithTheFile() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        // The entry points at a file that exists, under its folder and name.
        File(dir, "b.docx").writeText("x")
        val (_, list) = testing.homeListWith(DownloadedFile(AdFormat.WORD, 8L, "b.docx", dir.path, Date(), Date(), null))
        list.getChildAt(0).performClick()
        // The start is read only after idling, so a start posted to the main looper still counts.
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DistnairActivity::class.java.name, next.component!!.className)
        // Extras are searched by type rather than key: single() fails unless exactly one
        // DownloadedFile value is present.
        val handed = next.extras!!.keySet().map { next.extras!!.get(it) }.filterIsInstance<DownloadedFile>().single()
        // Only the name is compared, so the check holds whether or not the handed object is the
        // same instance.
        assertEquals("b.docx", handed.name)
    }
}
