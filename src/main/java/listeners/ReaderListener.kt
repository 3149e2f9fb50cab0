/*
 * Forwards each page move of the reader view to a new PageChangeAction. The action gets the
 * screen, document core and thumbnail adapter held since construction, plus the new index. The
 * short constructor leaves the reader view to be looked up on each move.
 */
package listeners

import app.pdf.viewer.PageChangeAction
import app.pdfview.PageThumbnailAdapter
import com.pdf.pro.MuPDFCore
import com.pdf.pro.MuPDFReaderView
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum.GoveuitActivity
import dordano.autheuak.sinnar.scescree.DiameveActivity

// Told by the reader view which page it moved to: runs PageChangeAction for the screen that shows it
// (branch 0 for GoveuitActivity, 1 for ExpanlinActivity): page counter, stored page, thumbnail selection.
class ReaderListener(
    val activity: DiameveActivity<*>,
    val adapter: PageThumbnailAdapter,
    val core: MuPDFCore,
    val readerView: MuPDFReaderView?,
) : MuPDFReaderView.Listener {
    constructor(activity: GoveuitActivity, core: MuPDFCore, adapter: PageThumbnailAdapter) :
        this(activity, adapter, core, null)

    override fun onMoveToChild(index: Int) {
        // With no reader view given, only a GoveuitActivity can supply one; on any other screen
        // the move is dropped and no action runs.
        val view = readerView ?: (activity as? GoveuitActivity)?.findReaderView() ?: return
        val branch = if (activity is GoveuitActivity) 0 else 1
        PageChangeAction(activity, index, core, adapter, view, branch).invoke()
    }
}
