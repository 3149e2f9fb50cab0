/*
 * Drives the reader screen ExpanlinActivity through its toolbar buttons under Robolectric: saving
 * edits, the no-changes toast, printing plain and protected files, pinning, markup selection, and
 * the toolbar after recreation. Each test makes a small PDF with PDFBox. readerEditing loads it
 * into a MuPDFCore placed in the view model by hand, after removing the observer, and switches to
 * edit mode. readerShowing goes on to viewing mode and publishes the file entry the print button
 * needs. PrintManagerShadow catches the print call in its static printed field, and printInto
 * plays the print system's layout-then-write calls against it.
 */
package app.pdfview

import android.content.Intent
import android.graphics.PointF
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import app.files.AdFormat
import app.files.DownloadedFile
import app.dialog.InfoDialog2
import app.dialog.LoadingDialogFragment
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationInk
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pdf.pro.MuPDFReaderView
import org.junit.Assert.assertNull
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ToolbarClickListenerTest {

    /**
     * Runs one simulated second of main-looper work: posted clicks, dialogs and fragment
     * transactions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // The reader with a document loaded and in edit mode. Its own loading stops at PageDao.findById (hidden SQL)
    // and onDocumentLoaded at hashToHex (hidden digest name): the test holds the document in the view model as
    // the loading does, without the observer that would hand it to onDocumentLoaded.
    private fun readerEditing(pdf: File): Pair<ExpanlinActivity, MuPDFCore> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ExpanlinActivity::class.java).putExtra("", 1L)
        val activity = Robolectric.buildActivity(ExpanlinActivity::class.java, intent).setup().get()
        idle()
        val core = MuPDFCore(activity, pdf.path)
        // Observers are removed before setValue because LiveData's setValue delivers to active
        // observers at once.
        activity.viewModel.docLiveData.removeObservers(activity)
        activity.viewModel.docLiveData.setValue(core)
        // The reader is returned in EDIT mode, which the no-changes test checks is kept.
        activity.showEditMode()
        return activity to core
    }

    // Saving the edits (favoriteImage, case 4): with changes it asks in InfoDialog2, and its confirm
    // (DocumentChangesAction) writes the annotation into the file and goes back to viewing.
    @Test
    fun savingAskedChangesWritesTheAnnotationIntoTheFile() {
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "notes.pdf")
        // Two empty pages, so the ink goes on the second while the first stays bare.
        PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(pdf) }
        val (activity, core) = readerEditing(pdf)
        // An ink stroke on page index 1, from (100, 100) to (200, 150), in opaque red (0xFFFF0000
        // as ARGB); this gives the core a change to save.
        core.addInkAnnotation(1, arrayOf(arrayOf(PointF(100f, 100f), PointF(200f, 150f))), 0xFFFF0000.toInt())

        activity.binding.favoriteImage.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<InfoDialog2>().single()
        // messageText is the dialog's confirm control; tapping it runs the save.
        dialog.binding.messageText.performClick()
        idle()

        // After the save the core reports no pending changes. Reloading the file with PDFBox shows
        // the ink on the second page only.
        assertFalse(core.hasChanges())
        Loader.loadPDF(pdf).use { saved ->
            assertEquals(0, saved.getPage(0).annotations.size)
            assertTrue(saved.getPage(1).annotations.single() is PDAnnotationInk)
        }
        // Saving returns the reader to viewing mode and removes the dialog.
        assertEquals(ViewMode.VIEWING, activity.viewModel.viewMode)
        assertTrue(activity.supportFragmentManager.fragments.none { it is InfoDialog2 })
    }

    // TitleText (case 5) with nothing changed asks nothing; a toast says there are no changes.
    @Test
    fun withoutChangesNoDialogIsAsked() {
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "plain.pdf")
        PDDocument().use { doc -> doc.addPage(PDPage()); doc.save(pdf) }
        val (activity, _) = readerEditing(pdf)
        activity.binding.titleText.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is InfoDialog2 })
        assertEquals(activity.getString(R.string.misjuiso), ShadowToast.getTextOfLatestToast())
        // Nothing was saved, so the mode stays EDIT, as readerEditing set it.
        assertEquals(ViewMode.EDIT, activity.viewModel.viewMode)
    }

    /** Keeps the adapter that the app hands to the system's print dialog (Robolectric has no print service). */
    @Implements(PrintManager::class)
    class PrintManagerShadow {
        @Implementation
        protected fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            printed = adapter
            return null
        }

        companion object {
            /**
             * Static so the test can read what the activity's print call received. It survives
             * between tests, so each printing test sets it to null first.
             */
            var printed: PrintDocumentAdapter? = null
        }
    }

    // What the print system does with the adapter: lay out, then have the document written into its file
    private fun printInto(adapter: PrintDocumentAdapter, out: File): Array<PageRange>? {
        // Layout is run before writing, as the print system does; the layout callback is an empty
        // subclass, so its results are ignored.
        adapter.onLayout(null, PrintAttributes.Builder().build(), CancellationSignal(),
            object : PrintDocumentAdapter.LayoutResultCallback() {}, null)
        // Filled by onWriteFinished. It stays null if the adapter never reports a finished write,
        // which makes the caller's !! fail.
        var written: Array<PageRange>? = null
        // Creates or truncates the job file and opens it write-only; use closes the descriptor as
        // soon as onWrite returns.
        ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE or
            ParcelFileDescriptor.MODE_WRITE_ONLY).use { destination ->
            adapter.onWrite(arrayOf(PageRange.ALL_PAGES), destination, CancellationSignal(),
                object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<PageRange>) {
                        written = pages
                    }
                })
        }
        return written
    }

    private fun readerShowing(pdf: File): ExpanlinActivity {
        val (activity, _) = readerEditing(pdf)
        // Switches from edit mode back to viewing mode, where the print button is checked.
        activity.showViewMode()
        // the entry LoadRecentTask would publish (ReaderActionHandler case 0 keeps it as the document file)
        activity.viewModel.recentFileLiveData.setValue(DownloadedFile(AdFormat.PDF, 1L, pdf.name, pdf.parent!!, Date(), Date(), null))
        return activity
    }

    // The reader stops at PageDao.findById / hashToHex before the print button has a document (see
    // readerEditing); the print button (loadingImage, case 12) hands the document to the print dialog, and the
    // adapter (PdfPrintAdapter, TaskDispatcher case 23) writes the document itself into the print job's file.
    @Test
    @Config(shadows = [PrintManagerShadow::class])
    fun printingWritesTheDocumentIntoThePrintJob() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.filesDir, "print.pdf")
        PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage()) }; doc.save(pdf) }
        // Reset so that a previous test's adapter cannot pass for this one's.
        PrintManagerShadow.printed = null
        val activity = readerShowing(pdf)
        // the print button shows in the viewing reader once the document's entry is there
        assertTrue(activity.binding.loadingImage.isShown)
        activity.binding.loadingImage.performClick()
        idle()
        val out = File(app.cacheDir, "job.pdf")
        // The adapter must report all pages written, and the job file must match the source PDF
        // byte for byte: the plain document is written as it is.
        assertEquals(PageRange.ALL_PAGES, printInto(PrintManagerShadow.printed!!, out)!!.single())
        assertArrayEquals(pdf.readBytes(), out.readBytes())
    }

    /** Taps print in the reader of a two-page PDF protected with "pw", with [kept] as the password the reader kept. */
    private fun printProtected(kept: String, done: () -> Boolean): ExpanlinActivity {
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "secret.pdf")
        PDDocument().use { doc ->
            repeat(2) { doc.addPage(PDPage()) }
            // Owner and user password are both "pw" with default permissions, so the saved file is
            // encrypted.
            doc.protect(StandardProtectionPolicy("pw", "pw", AccessPermission()))
            doc.save(pdf)
        }
        PrintManagerShadow.printed = null
        val activity = readerShowing(pdf)
        // The password the reader kept is set after readerShowing and before the click that reads
        // it.
        activity.viewModel.currentPath = kept
        activity.binding.loadingImage.performClick()
        // Unlocking finishes in the background. This polls up to 30 times, 50 ms of real time plus
        // a second of looper time each, until done() is true.
        for (step in 0 until 30) {
            Thread.sleep(50)
            idle()
            if (done()) break
        }
        return activity
    }

    // A protected document (unlocked in the reader with its password) is printed from the copy that
    // PrepareDocumentTask unlocks (DocumentPrintAdapter, TaskDispatcher case 22), so that the print job can open it.
    @Test
    @Config(shadows = [PrintManagerShadow::class])
    fun aProtectedDocumentIsPrintedUnlocked() {
        val app = RuntimeEnvironment.getApplication()
        // Done once the shadow has caught an adapter.
        val activity = printProtected("pw") { PrintManagerShadow.printed != null }
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoadingDialogFragment })
        val out = File(app.cacheDir, "job.pdf")
        assertEquals(PageRange.ALL_PAGES, printInto(PrintManagerShadow.printed!!, out)!!.single())
        // The job file opens without a password: it is not encrypted and still has both pages.
        Loader.loadPDF(out).use { printed ->
            assertFalse(printed.isEncrypted)
            assertEquals(2, printed.numberOfPages)
        }
    }

    // When the copy can't be unlocked (the password kept is not the document's), the print step says so
    // (DialogLifecycleLambda: loading dialog closed, toast) and nothing is printed.
    @Test
    @Config(shadows = [PrintManagerShadow::class])
    fun aProtectedDocumentThatCannotBeUnlockedIsNotPrinted() {
        val app = RuntimeEnvironment.getApplication()
        // Done once any toast has been shown.
        val activity = printProtected("not the password") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.couotio), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoadingDialogFragment })
        // printed was reset in printProtected and never set again, so print was never called.
        assertNull(PrintManagerShadow.printed)
    }

    // The reader's pin (headerIcon, case 11) flips the file's pin and stores it as the other lists store a pin
    // (AnalyticsViewModel.launchTracked -> RefreshLibraryAction -> PageDao.update); the update stops at its
    // hidden SQL, so the failure it reports shows which store ran.
    @Test
    fun thePinFlipsAndIsStoredThroughTheLibrarysUpdate() = testing.assertStoredThroughLibraryUpdate {
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "pin.pdf")
        PDDocument().use { doc -> doc.addPage(PDPage()); doc.save(pdf) }
        val activity = readerShowing(pdf)
        idle()
        // The entry is taken before the click, so the assert reads the same object the click
        // flips.
        val file = activity.documentFile!!
        activity.binding.headerIcon.performClick()
        assertTrue(file.pinned)
    }

    // A markup button of the annotation toolbar (filterButton: underline) puts the page view into text
    // selection and says so; the reader view is added as onDocumentLoaded adds it (that step stops at hashToHex).
    @Test
    fun aMarkupButtonPutsTheReaderIntoTextSelection() {
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "plain.pdf")
        PDDocument().use { doc -> doc.addPage(PDPage()); doc.save(pdf) }
        val (activity, _) = readerEditing(pdf)
        // The mode is read back from this instance, so the button must reach the view inside
        // topContainer.
        val readerView = MuPDFReaderView(activity)
        activity.binding.topContainer.addView(readerView)
        activity.getToolbarController().binding.filterButton.performClick()
        idle()
        // The Selecting mode and the toast R.string.capabglu both follow from the single tap.
        assertEquals(MuPDFReaderView.Mode.Selecting, readerView.mode)
        assertEquals(activity.getString(R.string.capabglu), ShadowToast.getTextOfLatestToast())
    }

    // The reader reopened (e.g. turned) while it was in a toolbar mode: showMode sets up the annotation toolbar's
    // controller as it shows the toolbar, so the toolbar's mode buttons answer at once.
    @Test
    fun theToolbarShownOnReopeningAnswersItsModeButtons() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ExpanlinActivity::class.java).putExtra("", 1L)
        val controller = Robolectric.buildActivity(ExpanlinActivity::class.java, intent).setup()
        idle()
        // The mode is set before recreate(), which rebuilds the activity as on rotation while the
        // view model survives.
        controller.get().viewModel.viewMode = reader.ReaderMode.SEARCH
        controller.recreate()
        idle()
        val activity = controller.get()
        // 0 is View.VISIBLE: the toolbar is shown right after the rebuild.
        assertEquals(0, activity.binding.toolbar.root.visibility)

        activity.binding.toolbar.filterButton.performClick()
        // selectedIndex becomes 0 from a single tap after the rebuild, with no further setup step.
        assertEquals(0, activity.getSearchState().selectedIndex)
    }
}
