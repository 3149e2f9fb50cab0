/*
 * Steps run in a fixed order: save through the core, rescan with the flag true, then switch mode,
 * so the rescan follows the save.
 */
package app.pdfview

import com.pdf.pro.MuPDFCore
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

/**
 * Confirms the edit dialog: saves the changes into the file and scans it again, then leaves edit mode
 * ([kind] 1) or stays in it ([kind] 0).
 */
class DocumentChangesAction(
    private val core: MuPDFCore,
    private val activity: ExpanlinActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        core.save()
        activity.viewModel.scanDocument(activity, true)
        // Any kind but 1 stays in edit mode.
        if (kind == 1) activity.showViewMode() else activity.showEditMode()
    }
}
