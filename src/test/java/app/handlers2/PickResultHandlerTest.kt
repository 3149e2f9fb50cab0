/*
 * Tests how the ToolGridActivity fragment on the main screen handles a scanner's result. The test
 * launches the fragment's documentLauncher with an IntentSender from a PendingIntent for
 * SeninlesActivity. It answers the recorded request with RESULT_OK and an intent carrying a
 * ScanResult. It then names the file in the TextInputDialogFragment that appears. Once the save
 * ends, the saved file must load as a two-page PDF in PDFBox, and its path must have been passed
 * to the media scanner.
 */
package app.handlers2

import W333.BannerLoadContinuation
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import androidx.activity.result.IntentSenderRequest
import app.dialog.TextInputDialogFragment
import app.di.EditorUtils
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PickResultHandlerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // the scanner's result as the handler reads it: the scanned PDF's Uri
    private class ScanResult(val pdf: Uri) : BannerLoadContinuation() {
        // getDocument returns a Pdf whose lambda yields the fixed Uri, so the handler reads back
        // exactly the file the test wrote.
        override fun getDocument() = Pdf { pdf }
        // The Parcelable members are empty because the result is not written to a parcel anywhere
        // in this test.
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    // The scanner stand-in reports unavailable; this hands the scan launcher a scanner's result: the PDF is named in the dialog (default name lost to hidden keys) and saved in the documents folder.
    @Test
    fun aScannedPdfIsSavedUnderTheChosenName() {
        val app = RuntimeEnvironment.getApplication()
        val scanned = File(app.cacheDir, "scan.pdf")
        // A real two-page PDF means the page count checked later shows the content was copied, not
        // just a name.
        PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(scanned) }
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        idle()
        // ToolGridActivity is a fragment here, found among the activity's fragments.
        val tools = activity.supportFragmentManager.fragments.filterIsInstance<ToolGridActivity>().single()

        // the tab's scan launcher starts an IntentSender (the scanner's; the stand-in makes none) and gets its result
        val sender = PendingIntent.getActivity(app, 0, Intent(app, SeninlesActivity::class.java), PendingIntent.FLAG_IMMUTABLE).intentSender
        tools.documentLauncher.launch(IntentSenderRequest.Builder(sender).build())
        // The shadow records the launch instead of running it, and receiveResult needs that
        // request's intent to route the result back to the launcher's callback.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("extra_scanning_result", ScanResult(Uri.fromFile(scanned))))
        idle()
        val dialog = tools.childFragmentManager.fragments.filterIsInstance<TextInputDialogFragment>().single()
        dialog.binding.inputField.setText("Receipt")
        dialog.binding.titleText.performClick()
        // The chosen name is used as typed, with no extension added, inside the app's documents
        // folder.
        val saved = File(EditorUtils.getAppDocumentsPath(app), "Receipt")
        // The save ends on a background thread, and the scan request comes after it, so this polls
        // up to 30 rounds for the scanner call.
        for (step in 0 until 30) {
            idle()
            if (ShadowMediaScannerConnection.getSavedPaths().contains(saved.path)) break
            Thread.sleep(100)
        }
        // Loader.loadPDF reads the saved copy, and use closes it after the page count is checked.
        Loader.loadPDF(saved).use { assertEquals(2, it.numberOfPages) }
        // then the system's media scan is asked for the saved file (its answer is looked up under hidden column names)
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.path))
    }
}
