package dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.pdf.pro.MuPDFCore
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.NoSuchAlgorithmException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoveuitActivityTest {

    private fun open(uri: Uri): GoveuitActivity {
        val app = RuntimeEnvironment.getApplication()
        // the intent the routing and the file picker build: the Uri under the code's hidden key
        val intent = Intent(app, GoveuitActivity::class.java).putExtras(bundleOf("" to uri))
        val controller = Robolectric.buildActivity(GoveuitActivity::class.java, intent)
        // setup stops at hashToHex (MessageDigest.getInstance of the hidden digest name)
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(stop?.cause is NoSuchAlgorithmException || stop is NoSuchAlgorithmException)
        return controller.get()
    }

    private fun loaded(activity: GoveuitActivity, done: () -> Boolean) {
        for (step in 0 until 40) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun core(activity: GoveuitActivity) = (activity.viewModel.coreState.value as LiveData<*>).value as MuPDFCore?

    // Setup stops at hashToHex (hidden digest name) on the Uri, after it has started
    // ReaderViewModel.openDocument: the document given by the Uri is read into coreState.
    @Test
    fun theDocumentOfTheUriIsLoadedIntoTheViewModel() {
        val pdf = File(RuntimeEnvironment.getApplication().cacheDir, "shared.pdf")
        PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage()) }; doc.save(pdf) }
        val activity = open(Uri.fromFile(pdf))
        loaded(activity) { core(activity) != null }
        assertEquals(3, core(activity)!!.countPages())
        assertEquals(Uri.fromFile(pdf), activity.viewModel.pdfUri)
    }

    // A Uri that gives no document clears the load (no core, no Uri kept for a retry).
    @Test
    fun aUriWithoutADocumentLeavesNothingLoaded() {
        val activity = open(Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "gone.pdf")))
        loaded(activity) { activity.viewModel.pdfUri == null }
        assertNull(activity.viewModel.pdfUri)
        assertNull(core(activity))
    }
}
