/*
 * Tests the PDF unlocking screen. One test encrypts a three-page file with the password secret and
 * posts it into the view model's results LiveData. It hands PdfActionLambda mode 0 first a wrong
 * and then the right password, then polls until PDFBox opens the file without a password. It
 * finally checks the page count, the list removal and the toast. The other calls
 * PdfViewModel.findProtectedFiles directly and expects only the encrypted file, the reverse of
 * what the locking screen keeps.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.coroutines.PdfActionLambda
import app.coroutines.PdfViewModel
import kotlinx.coroutines.runBlocking
import app.files.AdFormat
import app.files.DownloadedFile
import com.reader.reapdf.edi.R
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class VachodoActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theRightPasswordRemovesTheProtection() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.filesDir, "locked.pdf")
        PDDocument().use { doc ->
            repeat(3) { doc.addPage(PDPage()) }
            // The key length is set to 128 bits, and owner and user password are both secret.
            doc.protect(StandardProtectionPolicy("secret", "secret", AccessPermission()).apply { encryptionKeyLength = 128 })
            doc.save(pdf)
        }
        val activity = Robolectric.buildActivity(VachodoActivity::class.java).setup().get()
        idle()
        // the list that LoadItemsBlock publishes (its DAO query is a hidden SQL string)
        val row = DownloadedFile(AdFormat.PDF, 1L, pdf.name, pdf.parent!!, Date(), Date(), null)
        // results is exposed as LiveData. The cast lets the test post the row list, delivered on
        // the next idle.
        @Suppress("UNCHECKED_CAST")
        (activity.viewModelDelegate.value.results.value as MutableLiveData<Any?>).postValue(arrayListOf(row))
        idle()
        assertEquals(1, activity.listAdapter().items.size)
        // a row click (CrashlyticsBootstrap case 27) opens PdfNameDialog, whose mode and file share one
        // hidden argument key, so the dialog can't start: go on with the step it hands the password to
        assertEquals(false, PdfActionLambda(activity, row, 0, 0).invoke("wrong"))
        // The right password returns true, and the file is then rewritten without protection.
        assertEquals(true, PdfActionLambda(activity, row, 0, 0).invoke("secret"))
        var open = false
        // Up to 50 rounds of 100 ms. runCatching turns a failed open, or a failed check inside it,
        // into another try, so the loop ends only on an unencrypted three-page file.
        for (step in 0 until 50) {
            Thread.sleep(100)
            idle()
            open = runCatching { Loader.loadPDF(pdf).use { assertFalse(it.isEncrypted); assertEquals(3, it.numberOfPages) } }.isSuccess
            if (open) break
        }
        assertEquals(true, open)
        idle()
        // The unlocked file's row leaves the list, so the adapter ends empty.
        assertEquals(0, activity.listAdapter().items.size)
        assertEquals(app.getString(R.string.abswar), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onlyPasswordProtectedPdfsAreListed() {
        val app = RuntimeEnvironment.getApplication()
        val plain = File(app.filesDir, "plain.pdf")
        PDDocument().use { doc -> doc.addPage(PDPage()); doc.save(plain) }
        val locked = File(app.filesDir, "locked.pdf")
        PDDocument().use { doc ->
            doc.addPage(PDPage())
            doc.protect(StandardProtectionPolicy("pw", "pw", AccessPermission()))
            doc.save(locked)
        }
        // gone.pdf is never written, so one row has no file behind it.
        val rows = arrayListOf(plain, locked, File(app.filesDir, "gone.pdf")).map {
            DownloadedFile(AdFormat.PDF, 1L, it.name, it.parent!!, Date(), Date(), null)
        }
        val activity = Robolectric.buildActivity(VachodoActivity::class.java).setup().get()
        // runBlocking waits for findProtectedFiles, which gets the view model, the activity and a
        // copy of the rows, and returns the rows it keeps.
        val listed = runBlocking { PdfViewModel.findProtectedFiles(activity.viewModelDelegate.value, activity, ArrayList(rows)) }
        // Only locked.pdf stays. The plain file opens without a password and the missing file
        // cannot be opened at all.
        assertEquals(listOf("locked.pdf"), listed.map { it.name })
    }
}
