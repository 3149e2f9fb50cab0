package app.adapter

import StringDecoder.StringDecoder
import android.content.SharedPreferences
import android.os.Looper
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.HomeFragment
import app.dispatch.MainReaderFragment
import app.files.AdFormat
import app.files.DownloadedFile
import app.reader.view.ReaderFragment
import app.restart.PrefsStore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.ficklurtai.haulmmar.DistnairActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
class ItemClickActionTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    // Job 9: the rows come from Room (hidden SQL) and are handed to the list as the query's source does; a PDF row
    // opening the PDF viewer is run by MainReaderFragmentTest, this is ItemClickAction's other branch: a Word row
    // opens the Office viewer with the file itself.
    @Test
    fun aWordRowOpensTheOfficeViewerWithTheFile() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(StringDecoder.decode(byteArrayOf()))
        val dir = app.filesDir
        File(dir, "b.docx").writeText("x")
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        idle()
        activity.findViewById<RadioButton>(R.id.herbaspine).performClick()
        idle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val lists = home.childFragmentManager.fragments.single() as MainReaderFragment
        val page = lists.childFragmentManager.fragments.filterIsInstance<ReaderFragment>().first()
        page.viewModel.value.loadPages(listOf(DownloadedFile(AdFormat.WORD, 8L, "b.docx", dir.path, Date(), Date(), null)))
        val list = page.requireView().findViewById<RecyclerView>(R.id.impverdu)
        for (i in 0 until 10) {
            idle()
            if (list.childCount > 0 || (list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DistnairActivity::class.java.name, next.component!!.className)
        val handed = next.extras!!.keySet().map { next.extras!!.get(it) }.filterIsInstance<DownloadedFile>().single()
        assertEquals("b.docx", handed.name)
    }
}
