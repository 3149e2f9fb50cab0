package app.adapter

import StringDecoder.StringDecoder
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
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
import org.junit.After
import org.junit.Assert.assertFalse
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
class AdItemClickListenerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }

    // Job 10: storing the favourite (RefreshLibraryAction -> PageDao.update) stops at the update's hidden SQL; this
    // runs the row's star (AdItemClickListener 1) up to there: each tap flips the row's file's pin.
    @Test
    fun theRowsStarFlipsTheFilesPin() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(StringDecoder.decode(byteArrayOf()))
        val dir = app.filesDir
        File(dir, "a.pdf").writeText("%PDF-1.4")
        val file = DownloadedFile(AdFormat.PDF, 7L, "a.pdf", dir.path, Date(), Date(), null)
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        idle()
        activity.findViewById<RadioButton>(R.id.herbaspine).performClick()
        idle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val lists = home.childFragmentManager.fragments.single() as MainReaderFragment
        val page = lists.childFragmentManager.fragments.filterIsInstance<ReaderFragment>().first()
        page.viewModel.value.loadPages(listOf(file))
        val list = page.requireView().findViewById<RecyclerView>(R.id.impverdu)
        for (i in 0 until 10) {
            idle()
            if (list.childCount > 0 || (list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val star = list.getChildAt(0).findViewById<View>(R.id.decgan)
        star.performClick()
        assertTrue(file.pinned)
        star.performClick()
        assertFalse(file.pinned)
    }
}
