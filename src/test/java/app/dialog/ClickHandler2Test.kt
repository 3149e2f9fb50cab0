package app.dialog

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.di.EditorUtils
import app.files.AdFormat
import app.files.DownloadedFile
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.oxygeprob.DelenpuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ClickHandler2Test {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // The rename sheet's OK (ClickHandler2 kind 1) hands a name on only when it is not blank and no file of
    // that name is in the file's folder (the rename that follows is run by MainReaderFragmentTest). The extension
    // it would add is cut at a hidden separator, so the name is taken as typed.
    @Test
    fun aBlankNameOrOneThatExistsIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        val dir = app.filesDir
        File(dir, "a.pdf").writeText("%PDF-1.4")
        File(dir, "b.pdf").writeText("%PDF-1.4")
        val host: FragmentActivity = Robolectric.buildActivity(DelenpuActivity::class.java).setup().get()
        val dialog = TextInputDialogFragment()
        dialog.arguments = bundleOf("" to DownloadedFile(AdFormat.PDF, -1L, "a.pdf", dir.path, Date(), Date(), null))
        val given = ArrayList<String?>()
        dialog.onResult = { given.add(it); Unit }
        dialog.showSafely(host.supportFragmentManager)
        idle()

        dialog.binding.inputField.setText("  ")
        dialog.binding.titleText.performClick()
        assertEquals(app.getString(R.string.unawinfer), ShadowToast.getTextOfLatestToast())

        Thread.sleep(510) // taps within 500 ms of the last one are ignored
        dialog.binding.inputField.setText("b.pdf")
        dialog.binding.titleText.performClick()
        assertEquals(app.getString(R.string.statiolv, "b.pdf"), ShadowToast.getTextOfLatestToast())
        assertTrue(given.isEmpty())
        assertTrue(dialog.isAdded)

        Thread.sleep(510)
        dialog.binding.inputField.setText("c.pdf")
        dialog.binding.titleText.performClick()
        assertEquals(listOf<String?>("c.pdf"), given)
    }

    // A new file's name (no file given, as the scan's save dialog opens it) is checked in the documents folder.
    @Test
    fun aNewFilesNameThatExistsInTheDocumentsFolderIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        File(EditorUtils.getAppDocumentsPath(app)).apply { mkdirs() }.resolve("d.pdf").writeText("%PDF-1.4")
        val host: FragmentActivity = Robolectric.buildActivity(DelenpuActivity::class.java).setup().get()
        val dialog = TextInputDialogFragment()
        val given = ArrayList<String?>()
        dialog.onResult = { given.add(it); Unit }
        dialog.showSafely(host.supportFragmentManager)
        idle()

        dialog.binding.inputField.setText("d.pdf")
        dialog.binding.titleText.performClick()
        assertEquals(app.getString(R.string.statiolv, "d.pdf"), ShadowToast.getTextOfLatestToast())
        assertTrue(given.isEmpty())
    }
}
