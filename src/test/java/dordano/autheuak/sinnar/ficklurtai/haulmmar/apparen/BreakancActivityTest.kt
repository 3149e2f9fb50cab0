/*
 * Tests the document screen opened with a content Uri rather than a library entry. A spreadsheet
 * shared through the app's FileProvider renders as an Excel view in rightFrame, back shows the
 * closing sheet only when ShareCounter.count marks a third exit, and a Uri whose type is not an
 * Office document is reported with a toast and closes the screen. sharedSheet builds that Uri: it
 * registers the xlsx MIME type with Robolectric's MimeTypeMap and the stream the content resolver
 * hands back, so that both the screen's type lookup and its read succeed.
 */
package dordano.autheuak.sinnar.ficklurtai.haulmmar.apparen

import android.content.Intent
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.cherry.lib.doc.office.common.TextPagesView
import com.cherry.lib.doc.office.ss.control.Excel
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.net.Uri
import app.dialog.ConfirmSheet
import app.share.ShareCounter
import com.reader.reapdf.edi.R
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Before
import org.junit.Test
import android.content.SharedPreferences
import app.restart.PrefsStore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BreakancActivityTest {

    // PrefsStore keeps the first test's preferences for the whole run, and the code's hidden keys are all "":
    // start and leave each test with them empty
    @Before
    @After
    fun clearPreferences() {
        (PrefsStore.preferences.value as SharedPreferences).edit().clear().commit()
    }
    private companion object {
        /**
         * The standard OOXML spreadsheet MIME type; the resolver has to report it for the screen
         * to choose the spreadsheet viewer.
         */
        const val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    }

    // An .xlsx file shared by another app through a content Uri
    private fun sharedSheet(): Uri {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's MimeTypeMap is given the xlsx mapping here, so getType on the Uri returns
        // XLSX, as the test below checks first.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("xlsx", XLSX)
        val file = File(app.cacheDir, "shared/sheet.xlsx").apply { parentFile!!.mkdirs() }
        XSSFWorkbook().use { book ->
            val row = book.createSheet("Costs").createRow(0)
            row.createCell(0).setCellValue("Rent")
            // One sheet holding one row with a label and a number, enough content for a single
            // page.
            row.createCell(1).setCellValue(900.0)
            FileOutputStream(file).use { book.write(it) }
        }
        // The authority is the package name plus ".provider"; FileProvider.getUriForFile throws
        // IllegalArgumentException when no configured path covers the file.
        val uri = FileProvider.getUriForFile(app, app.packageName + ".provider", file)
        // the sending app's stream (a ParcelFileDescriptor stream cannot be closed on this JDK without --add-opens java.io)
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }

    @Test
    fun opensAnExcelFileGivenByUriInTheDocumentView() {
        val app = RuntimeEnvironment.getApplication()
        val uri = sharedSheet()
        // Confirms the MIME mapping took effect before the screen depends on it.
        assertEquals(XLSX, app.contentResolver.getType(uri))
        // the intent the open-with route builds (ActivityRouteLambda case 0): the Uri under the code's hidden key
        val intent = Intent(app, BreakancActivity::class.java).putExtras(bundleOf("" to uri))
        val activity = Robolectric.buildActivity(BreakancActivity::class.java, intent).setup().get()
        // Rendering is asynchronous: poll up to 20 rounds for a view in rightFrame.
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (activity.binding.rightFrame.childCount > 0) break
            Thread.sleep(50)
        }
        assertEquals(1, activity.binding.rightFrame.childCount)
        val view = activity.binding.rightFrame.getChildAt(0)
        assertTrue(view is Excel)
        // A single small sheet lays out as one page.
        assertEquals(1, (view as TextPagesView).pageCount)
    }

    @Test
    fun backShowsTheClosingSheetOnEveryThirdExitOnly() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BreakancActivity::class.java)
            .putExtras(bundleOf("" to sharedSheet()))
        // At 1 this exit is not a third one, so back finishes at once and ShareCounter.count
        // becomes 2.
        ShareCounter.count = 1
        val first = Robolectric.buildActivity(BreakancActivity::class.java, intent).setup().get()
        first.onBackPressedDispatcher.onBackPressed()
        assertTrue(first.isFinishing)
        assertEquals(2, ShareCounter.count)

        // At 3 the exit is a third one, so back must show the ConfirmSheet and keep the screen
        // open.
        ShareCounter.count = 3
        val third = Robolectric.buildActivity(BreakancActivity::class.java, intent).setup().get()
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (third.binding.rightFrame.childCount > 0) break
            Thread.sleep(50)
        }
        third.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(third.isFinishing)
        assertEquals(1, third.binding.rightFrame.childCount)
        assertTrue(third.supportFragmentManager.fragments.any { it is ConfirmSheet })
        // No real sleep here: the sheet closes and the screen finishes on simulated time alone.
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (third.isFinishing) break
        }
        // the sheet closes by itself, the closing ad does not fill, and the screen closes
        assertTrue(third.isFinishing)
    }
    // SwitchRunnable 3 finds no viewer type for a MIME type that is not an Office document, and the
    // failure (OfficeHost 1 -> SwitchRunnable 4) tells the user and closes the screen, with no document shown.
    @Test
    fun aUriOfAnotherKindIsReportedAndTheScreenCloses() {
        val app = RuntimeEnvironment.getApplication()
        // A .zip name with text content, so the file is neither typed nor readable as an Office
        // document.
        val file = File(app.cacheDir, "shared/archive.zip").apply { parentFile!!.mkdirs(); writeText("PK not a document") }
        val uri = FileProvider.getUriForFile(app, app.packageName + ".provider", file)
        // The stream is registered as for the spreadsheet, so the failure comes from the file's
        // kind and not from an unreadable Uri.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        val intent = Intent(app, BreakancActivity::class.java).putExtras(bundleOf("" to uri))
        val activity = Robolectric.buildActivity(BreakancActivity::class.java, intent).setup().get()
        for (second in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (activity.isFinishing) break
            Thread.sleep(50)
        }
        assertTrue(activity.isFinishing)
        // Same failure text as the Word screen shows for a file it cannot read.
        assertEquals(app.getString(R.string.retaioranc), ShadowToast.getTextOfLatestToast())
        // No viewer was attached to rightFrame.
        assertEquals(0, activity.binding.rightFrame.childCount)
    }
}
