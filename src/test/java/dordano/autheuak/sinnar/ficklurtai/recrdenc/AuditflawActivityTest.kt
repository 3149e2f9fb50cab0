package dordano.autheuak.sinnar.ficklurtai.recrdenc

import android.os.Looper
import androidx.lifecycle.vWWw3_2
import app.files.AdFormat
import app.files.DownloadedFile
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AuditflawActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun tappingAMatchOpensItAndClosesTheSearch() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        File(dir, "report.docx").writeText("x")
        val activity = Robolectric.buildActivity(AuditflawActivity::class.java).setup().get()
        idle()
        activity.binding.queryInput.setText("rep")
        activity.binding.searchIcon.performClick()
        idle()
        // The search's SQL is hidden; its matches are handed to the screen the way the search does.
        @Suppress("UNCHECKED_CAST")
        (activity.viewModel.results.value as vWWw3_2<Any?>).wv33w(
            listOf(DownloadedFile(AdFormat.WORD, 5L, "report.docx", dir.path, Date(), Date(), null))
        )
        idle()
        val list = activity.binding.suggestionList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DistnairActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
