/*
 * Tests the PDF locking screen on real files written by PDFBox into the app's files directory. One
 * test posts a row into DocumentViewModel's status LiveData and hands a password straight to
 * PdfActionLambda with mode 2. It then polls until PDFBox can no longer open the file without a
 * password, and checks the encryption, page count, list removal and toast. A second calls
 * DocumentViewModel.openAllDocuments to see which files it keeps, and a third expects the failure
 * toast for a file that does not exist.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import app.coroutines.PdfActionLambda
import com.reader.reapdf.edi.R
import org.robolectric.shadows.ShadowToast
import app.files.AdFormat
import app.files.DownloadedFile
import app.pages.DocumentViewModel
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import kotlinx.coroutines.runBlocking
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
class TranstalActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aChosenPdfIsLockedWithTheEnteredPassword() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.filesDir, "lock.pdf")
        // Two blank pages give a page count to compare after encryption.
        PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(pdf) }
        val activity = Robolectric.buildActivity(TranstalActivity::class.java).setup().get()
        idle()
        // the list that PageLoader publishes (its DAO query is a hidden SQL string)
        val row = DownloadedFile(AdFormat.PDF, 1L, pdf.name, pdf.parent!!, Date(), Date(), null)
        val viewModel = ViewModelProvider(activity)[DocumentViewModel::class.java]
        // status is exposed as LiveData. The cast lets the test post the row list itself, and
        // postValue delivers it on the next looper idle.
        @Suppress("UNCHECKED_CAST")
        (viewModel.status.value as MutableLiveData<Any?>).postValue(arrayListOf(row))
        idle()
        // a row click (MultiTypeCallback case 3) opens PdfNameDialog, whose mode and file share one
        // hidden argument key, so the dialog can't start: go on with the step it hands the password to
        assertEquals(1, activity.listAdapter().items.size)
        // Arguments are the activity, the row, 0 and 2, and the assertions below show that this
        // combination locks the file with the given password.
        PdfActionLambda(activity, row, 0, 2).invoke("secret")
        var locked = false
        // Up to 50 rounds of 100 ms sleep plus a looper idle. When a plain open throws
        // InvalidPasswordException, the file has been locked and the loop ends.
        for (step in 0 until 50) {
            Thread.sleep(100)
            idle()
            locked = try { Loader.loadPDF(pdf).close(); false } catch (e: InvalidPasswordException) { true }
            if (locked) break
        }
        assertTrue(locked)
        Loader.loadPDF(pdf, "secret").use {
            assertTrue(it.isEncrypted)
            // 128 is the key length in bits that PDFBox reports for the encryption now in the
            // file.
            assertEquals(128, it.encryption.length)
            assertEquals(2, it.numberOfPages)
        }
        // the row leaves the list and the success toast shows
        idle()
        // Once locked, the file's row leaves the list, so the adapter ends empty.
        assertEquals(0, activity.listAdapter().items.size)
        assertEquals(app.getString(R.string.adjunscrib), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onlyPdfsThatOpenWithoutPasswordAreListed() {
        val app = RuntimeEnvironment.getApplication()
        val plain = File(app.filesDir, "plain.pdf")
        PDDocument().use { doc -> doc.addPage(PDPage()); doc.save(plain) }
        val locked = File(app.filesDir, "locked.pdf")
        PDDocument().use { doc ->
            doc.addPage(PDPage())
            // Owner and user password are both pw, so opening without a password fails.
            doc.protect(StandardProtectionPolicy("pw", "pw", AccessPermission()))
            doc.save(locked)
        }
        // gone.pdf is never written, so one row points at a file that does not exist.
        val rows = arrayListOf(plain, locked, File(app.filesDir, "gone.pdf")).map {
            DownloadedFile(AdFormat.PDF, 1L, it.name, it.parent!!, Date(), Date(), null)
        }
        val activity = Robolectric.buildActivity(TranstalActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[DocumentViewModel::class.java]
        // runBlocking waits for openAllDocuments, which gets the view model, the blocking scope,
        // the activity and a copy of the rows, and returns the rows it keeps.
        val listed = runBlocking { DocumentViewModel.openAllDocuments(viewModel, this, activity, ArrayList(rows)) }
        // Only plain.pdf stays. The encrypted file needs a password and the missing one cannot be
        // opened.
        assertEquals(listOf("plain.pdf"), listed.map { it.name })
    }

    @Test
    fun aFileThatIsGoneReportsFailure() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(TranstalActivity::class.java).setup().get()
        idle()
        // No file is created for this row.
        val row = DownloadedFile(AdFormat.PDF, 1L, "gone.pdf", app.filesDir.path, Date(), Date(), null)
        PdfActionLambda(activity, row, 0, 2).invoke("secret")
        // Polls up to 20 rounds of 100 ms until any toast has been shown.
        for (step in 0 until 20) {
            Thread.sleep(100)
            idle()
            if (ShadowToast.getTextOfLatestToast() != null) break
        }
        // The latest toast must be the failure string, not the success one.
        assertEquals(app.getString(R.string.apprfere), ShadowToast.getTextOfLatestToast())
    }
}
