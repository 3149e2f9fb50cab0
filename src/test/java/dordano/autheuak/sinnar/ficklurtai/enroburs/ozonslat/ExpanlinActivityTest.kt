package dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat

import android.content.Intent
import android.os.Looper
import app.dialog.ConfirmSheet
import app.dispatch.ActionDispatcher
import app.files.AdFormat
import app.files.DownloadedFile
import app.share.ShareCounter
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import app.dialog.FileInfoDialog2
import android.view.View
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.NoSuchAlgorithmException
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ExpanlinActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // Loading stops at PageDao.findById (hidden SQL) before it publishes the entry and the document, the
    // password prompt PdfNameDialog at its hidden argument key (mode and file under one key) and onDocumentLoaded
    // at hashToHex (hidden digest name); this runs the step the prompt hands the password to (ActionDispatcher
    // case 12, set by ReaderActionHandler case 2).
    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneUnlocksTheDocument() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.filesDir, "locked.pdf")
        PDDocument().use { doc ->
            repeat(2) { doc.addPage(PDPage()) }
            doc.protect(StandardProtectionPolicy("pw", "pw", AccessPermission()))
            doc.save(pdf)
        }
        val intent = Intent(app, ExpanlinActivity::class.java).putExtra("", 5L)
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java, intent).setup().get()
        idle()
        // the entry LoadRecentTask would publish from the recents table: ReaderActionHandler case 0 takes it
        val entry = DownloadedFile(AdFormat.PDF, 5L, pdf.name, pdf.parent!!, Date(), Date(), null)
        activity.viewModel.recentFileLiveData.setValue(entry)
        assertEquals(entry, activity.documentFile)
        val core = MuPDFCore(activity, pdf.path)
        assertTrue(core.needsPassword())
        val onPassword = ActionDispatcher(12, core, activity)

        assertEquals(false, onPassword("wrong"))
        assertEquals(app.getString(R.string.voltassenc), ShadowToast.getTextOfLatestToast())
        assertTrue(core.needsPassword())
        assertEquals("", activity.viewModel.currentPath)

        // the right one unlocks the document, is kept for printing and sharing, and the document goes to
        // onDocumentLoaded, which stops at hashToHex
        val stop = runCatching { onPassword("pw") }.exceptionOrNull()
        assertTrue(stop is NoSuchAlgorithmException)
        assertFalse(core.needsPassword())
        assertEquals(2, core.countPages())
        assertEquals("pw", activity.viewModel.currentPath)
    }

    // With the reader's entry published (as LoadRecentTask would, above), the header's action icon opens the
    // file sheet (ReaderActionHandler 5); its rename hands the name to ActionDispatcher 13, whose DocumentViewModel
    // task (StartDownloadLambda) moves the file to its new name.
    @Test
    fun renamingFromTheReaderRenamesTheFileOnDisk() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.filesDir, "a.pdf").apply { writeText("%PDF-1.4") }
        val intent = Intent(app, ExpanlinActivity::class.java).putExtra("", 5L)
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java, intent).setup().get()
        idle()
        val entry = DownloadedFile(AdFormat.PDF, -1L, pdf.name, pdf.parent!!, Date(), Date(), null)
        activity.viewModel.recentFileLiveData.setValue(entry)
        activity.findViewById<View>(R.id.commitabl).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is FileInfoDialog2 })
        ActionDispatcher(13, activity, entry)("b.pdf")
        for (i in 0 until 10) {
            idle()
            if (File(app.filesDir, "b.pdf").exists()) break
            Thread.sleep(100)
        }
        assertTrue(File(app.filesDir, "b.pdf").exists())
        assertFalse(pdf.exists())
    }

    // Leaving the reader (back, ReaderActionHandler case 1) counts the exit, and every third exit shows
    // the closing sheet first, after which (its ad does not fill) the screen closes.
    @Test
    fun backShowsTheClosingSheetOnEveryThirdExitOnly() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ExpanlinActivity::class.java).putExtra("", 5L)
        ShareCounter.count = 1
        val first = Robolectric.buildActivity(ExpanlinActivity::class.java, intent).setup().get()
        first.onBackPressedDispatcher.onBackPressed()
        assertTrue(first.isFinishing)
        assertEquals(2, ShareCounter.count)

        ShareCounter.count = 3
        val third = Robolectric.buildActivity(ExpanlinActivity::class.java, intent).setup().get()
        third.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(third.isFinishing)
        assertTrue(third.supportFragmentManager.fragments.any { it is ConfirmSheet })
        for (second in 0 until 20) {
            idle()
            if (third.isFinishing) break
        }
        assertTrue(third.isFinishing)
    }
}
