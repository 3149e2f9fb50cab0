/*
 * Switches the reader view into drawing mode with a chosen ink colour. When the view was in
 * another mode, it first clears any text selection and unfinished drawing on the current page and
 * shows a hint toast.
 */
package app.pdfview

import StringDecoder.StringDecoder
import android.graphics.Color
import app.di.EditorUtils
import app.events.EventLogger
import com.pdf.pro.MuPDFReaderView
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

class InkModeController(
    val activity: ExpanlinActivity,
) {
    fun deselectAndCancelDraw() {
        activity.getCurrentPageView()?.let { pageView ->
            pageView.deselectText()
            pageView.cancelDraw()
        }
    }

    fun setInkColor(hexColor: String) {
        // Returns silently when no reader view exists yet.
        val readerView = activity.getReaderView() ?: return
        if (readerView.mode != MuPDFReaderView.Mode.Drawing) {
            deselectAndCancelDraw()
            EditorUtils.showToastFromResource(R.string.plaamete, activity)
        }
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string, so
        // the mode switch and logging after it are then skipped.
        readerView.setInkColor(Color.parseColor(hexColor))
        readerView.mode = MuPDFReaderView.Mode.Drawing
        activity.showSearchMode()
        EventLogger.getInstance().logEvent(StringDecoder.decode(byteArrayOf()))
    }
}
