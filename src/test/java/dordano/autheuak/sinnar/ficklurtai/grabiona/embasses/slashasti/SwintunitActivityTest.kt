/*
 * Runs SwintunitActivity's page-to-image export with Robolectric's native graphics, so the bitmaps
 * have real pixels and sizes. A four-page PDF is opened in MuPDFCore, and a PageThumbAdapter named
 * "pages" is set on the activity. Positions 1 and 3 are selected through its click listener, and
 * DebouncedClickListener case 2 starts the export. The test polls the pages folder under the app's
 * external Pictures directory, then checks the file name suffixes and the image sizes.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.slashasti

import android.os.Looper
import android.view.View
import app.document.PageThumbAdapter
import app.media.DebouncedClickListener
import com.pdf.pro.MuPDFCore
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SwintunitActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // The page screen stops at hashToHex (hidden digest name) before its page grid is made; this makes the
    // grid's adapter as showPages does and runs the save click and the page export it starts.
    @Test
    fun theSelectedPagesAreSavedAsImages() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.filesDir, "pages.pdf")
        // Page n is 100n x 400 pt, so widths run 100, 200, 300 and 400 pt while every page is 400
        // pt tall.
        PDDocument().use { doc -> (1..4).forEach { doc.addPage(PDPage(PDRectangle(100f * it, 400f))) }; doc.save(source) }
        // started without a file, the screen ends itself at once; the steps below are what it runs with one
        val activity = Robolectric.buildActivity(SwintunitActivity::class.java).setup().get()
        val core = MuPDFCore(activity, source.path)
        activity.pageAdapter = PageThumbAdapter("pages", core)
        val click = activity.pageAdapter.onItemClickListener!!
        // Positions are zero-based: 1 and 3 select the second and fourth pages, whose files end in
        // _2 and _4.
        click.onItemClick(activity.pageAdapter, View(activity), 1)
        click.onItemClick(activity.pageAdapter, View(activity), 3)

        // The listener is given the activity, the open core and 2, and the click target is the
        // binding's subtitle text view.
        DebouncedClickListener(activity, core, 2).onClick(activity.binding.subtitleText)
        val dir = File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "pages")
        var images = emptyList<File>()
        // Waits up to 50 rounds of 100 ms until both images exist and are non-empty, since a file
        // can be listed before its bytes are written.
        for (step in 0 until 50) {
            Thread.sleep(100)
            idle()
            images = dir.listFiles().orEmpty().sortedBy { it.name }
            if (images.size == 2 && images.all { it.length() > 0 }) break
        }
        // Only the part from the last underscore is compared, so the name's prefix does not
        // matter.
        assertEquals(listOf("_2.jpg", "_4.jpg"), images.map { it.name.substring(it.name.lastIndexOf('_')) })
        // each image has its page's shape (200 x 400 and 400 x 400 pt), fitted into the export size that the
        // first page (100 x 400 pt, 2000 px long) sets: 500 x 2000 px
        assertEquals(listOf(500 to 1000, 500 to 500), images.map { ImageIO.read(it).let { i -> i.width to i.height } })
    }
}
