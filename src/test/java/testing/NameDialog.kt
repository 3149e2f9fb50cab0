/*
 * Test helper that fills in and confirms the one TextInputDialogFragment on screen, then polls the
 * expected output path with PDFBox until a PDF there can be loaded.
 */
package testing

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.di.EditorUtils
import app.dialog.TextInputDialogFragment
import org.apache.pdfbox.Loader
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Types [name] into the name dialog that [activity] shows and saves; gives the PDF written under that name in the
 * app's documents folder and its page widths, once it can be read (at most 5 s; no widths if it never can).
 */
fun saveUnderName(activity: FragmentActivity, name: String): Pair<File, List<Float>> {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // single() fails the caller if no dialog, or more than one, is showing.
    val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TextInputDialogFragment>().single()
    dialog.binding.inputField.setText(name)
    dialog.binding.titleText.performClick()
    val out = File(EditorUtils.getAppDocumentsPath(activity), name)
    var widths = emptyList<Float>()
    // Each of up to 50 passes sleeps 100 ms of real time and idles the main looper. A file that is
    // missing or not yet readable throws on load, and runCatching turns that into an empty list,
    // so the loop tries again.
    for (step in 0 until 50) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // use closes the loaded document once the media-box widths are read.
        widths = runCatching { Loader.loadPDF(out).use { doc -> doc.pages.map { it.mediaBox.width } } }.getOrDefault(emptyList())
        if (widths.isNotEmpty()) break
    }
    return out to widths
}
