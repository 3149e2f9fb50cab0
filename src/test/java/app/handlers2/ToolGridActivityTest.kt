package app.handlers2

import StringDecoder.StringDecoder
import app.di.EditorUtils
import app.dialog.ConfirmSheet
import app.dialog.LoadingDialogFragment
import app.dialog.TextInputDialogFragment
import app.restart.MediaScanHelper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import dordano.autheuak.sinnar.catearat.SeninlesActivity
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolGridActivityTest {

    // The Tools tab cannot build its grid (its item colours are hidden strings), so the test runs
    // the action that the "open a file" item carries, on the tab's fragment of the main screen.
    @Test
    fun pickedDocumentOpensInTheViewer() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tools = activity.supportFragmentManager.fragments.filterIsInstance<ToolGridActivity>().single()

        ScanLaunchAction(tools, 2).invoke(tools.requireView())
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("application/pdf", picker.intent.type)

        val picked = Uri.parse("content://com.android.providers.media.documents/document/document%3A42")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(GoveuitActivity::class.java.name, viewer.component!!.className)
        assertTrue(viewer.extras!!.keySet().any { viewer.extras!!.get(it) == picked })
    }
    /** The Tools tab of the main screen, with the name dialog of a scanned [source] open as openDialog shows it. */
    private fun openNameDialog(source: File): Pair<ToolGridActivity, TextInputDialogFragment> {
        val activity = Robolectric.buildActivity(SeninlesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tools = activity.supportFragmentManager.fragments.filterIsInstance<ToolGridActivity>().single()
        runBlocking { tools.openDialog(source) }
        shadowOf(Looper.getMainLooper()).idle()
        return tools to tools.childFragmentManager.fragments.filterIsInstance<TextInputDialogFragment>().single()
    }

    /** Types [name] into the dialog and taps its save button (ClickHandler2's last case). */
    private fun save(dialog: TextInputDialogFragment, name: String) {
        dialog.binding.inputField.setText(name)
        dialog.binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Scan and save: the name dialog's answer goes through ActionHandler's last case to the save-a-copy action
    // (NativeAdActionLambda, which the callers name DeferredAction): the scan is copied into the app's documents
    // folder under the name typed, its path is kept for the media scan, and the dialog closes.
    @Test
    fun namingTheScanSavesACopyInTheDocumentsFolder() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(StringDecoder.decode(byteArrayOf()))
        val source = File(app.cacheDir, "scan.pdf").apply { writeText("%PDF-1.4 scanned") }
        val (tools, dialog) = openNameDialog(source)
        save(dialog, "copy.pdf")
        val target = File(EditorUtils.getAppDocumentsPath(app), "copy.pdf")
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (target.exists() && target.length() == source.length()) break
            Thread.sleep(100)
        }
        assertEquals("%PDF-1.4 scanned", target.readText())
        assertTrue((MediaScanHelper.pathList.value as List<*>).contains(target.path))
        assertTrue(tools.childFragmentManager.fragments.none { it === dialog })
    }

    // A copy that fails (here the scan is gone) closes the loading dialog and says so.
    @Test
    fun aFailedCopyClosesTheLoadingDialog() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(StringDecoder.decode(byteArrayOf()))
        val (tools, dialog) = openNameDialog(File(app.cacheDir, "gone.pdf"))
        save(dialog, "gone.pdf")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(app.getString(com.reader.reapdf.edi.R.string.penraz), ShadowToast.getTextOfLatestToast())
        assertTrue(tools.childFragmentManager.fragments.none { it is LoadingDialogFragment })
    }

    // Without the storage permission the copy is not made at once: a sheet comes first (ConfirmSheet).
    @Test
    fun withoutThePermissionTheCopyWaitsForTheSheet() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.cacheDir, "scan.pdf").apply { writeText("%PDF-1.4 scanned") }
        val (tools, dialog) = openNameDialog(source)
        save(dialog, "later.pdf")
        assertTrue(tools.childFragmentManager.fragments.any { it is ConfirmSheet })
        assertFalse(File(EditorUtils.getAppDocumentsPath(app), "later.pdf").exists())
    }
}
