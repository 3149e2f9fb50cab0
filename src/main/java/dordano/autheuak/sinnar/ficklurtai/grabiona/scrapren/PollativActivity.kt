/*
 * Opens the downloaded PDF from the intent extras with MuPDF and lists its pages in a two-column
 * thumbnail grid for export. setupViews checks the file, hides the controls, and then shows the
 * pages either at once or after an unlock dialog. The unlock dialog's callback is a PdfLambda that
 * holds the core, the dialog, this activity and the file. showPages builds the adapter, attaches a
 * selection touch listener and the click handlers, may scroll to the top depending on a stored
 * preference, and shows an ad. onReady observes the ExportViewModel state through
 * ToolbarStateHandler.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren

import app.adapter.ObserverAdapter
import app.ads.AdConfig2
import app.ads.AdManager
import app.dialog.LoadingDialogFragment
import app.dialog.PdfNameDialog
import app.dialog.SelectionMode
import app.files.DownloadedFile
import app.media.ExportViewModel
import app.media.PageThumbnailAdapter
import app.media.DebouncedClickListener
import app.media.ToolbarStateHandler
import app.adapter.ViewBindingFactory
import app.restart.PdfLambda
import androidx.lifecycle.LiveData
import app.restart.PrefsStore
import app.translate.inference.AppUtils
import app.di.EditorUtils
import StringDecoder.StringDecoder
import selection.ActionListener
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.scescree.DiameveActivity
import app.ui.binding.ListItemBinding

class PollativActivity : DiameveActivity<ListItemBinding>() {

    lateinit var pageAdapter: PageThumbnailAdapter
    val viewModel = viewModels<ExportViewModel>()

    override fun createRetryAction(): () -> Any? = ViewBindingFactory(this, 9)

    var progressDialog: LoadingDialogFragment? = null

    override fun setupViews() {
        // A null extras bundle yields a null file.
        val file = intent.extras?.let { AppUtils.getParcelableCompat(it, StringDecoder.decode(byteArrayOf()), DownloadedFile::class.java) as DownloadedFile? }
        // Any Throwable thrown while opening the document becomes null, so a broken file ends in
        // the toast-and-finish path.
        val pdfCore = try {
             file?.let { MuPDFCore(this, it.path) }
        } catch (e: Throwable) {
            null
        }

        // Checking file here as well smart-casts it to non-null for the rest of the method, and
        // zero-page documents are rejected too.
        if (file == null || pdfCore == null || pdfCore.countPages() < 1) {
            EditorUtils.showToastFromResource(R.string.retaioranc, this)
            finish()
            return
        }

        setControlsVisible(false)
        if (!pdfCore.needsPassword()) {
            showPages(file, pdfCore)
        } else {
            val dialog = PdfNameDialog.newInstance(
                mode = SelectionMode.UNLOCK,
                file = file)
            // The callback gets the core, the dialog, the activity and the file, which it needs to
            // check the password and then show the pages.
            dialog.onNameChosen = PdfLambda(5, pdfCore, dialog, this, file)
            dialog.showDialog(supportFragmentManager)
        }
    }

    /**
     * The state is cast to LiveData<Any?> so the untyped ObserverAdapter can be attached, with
     * this activity as the lifecycle owner.
     */
    override fun onReady() {
        (viewModel.value.lazyState.value as LiveData<Any?>).observe(
            this,
            ObserverAdapter(ToolbarStateHandler(this, 1)))
    }

    fun showPages(file: DownloadedFile, pdfCore: MuPDFCore) {
        setControlsVisible(true)

        // The adapter is given a hex string computed from the file path together with the opened
        // core.
        pageAdapter = PageThumbnailAdapter(EditorUtils.hashToHex(file.path), pdfCore)
        binding.itemList.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = GridLayoutManager(context, 2)
            adapter = pageAdapter
            // Page selection events from the adapter go to ToolbarStateHandler with code 0.
            pageAdapter.pageSelector = ToolbarStateHandler(this@PollativActivity, 0)

            // The listener gets edgeSize 15 before it is attached to the grid.
            ActionListener().apply {
                edgeSize = 15
                attachTo(binding.itemList)
            }.also {
                // The listener reports its events to the page adapter, and plain item clicks are
                // ignored.
                it.callback = pageAdapter
                it.onItemClick = { _, _ -> }
            }

        }


        binding.iconImage.setOnClickListener(app.clicks.DebounceClickListener(this, 2))
        // The subtitle action holds the file and starts out disabled.
        binding.subtitleText.setOnClickListener(DebouncedClickListener(this, file, 0))
        binding.subtitleText.isEnabled = false

        // post waits until the grid has been laid out with its adapter before scrolling to the
        // first page.
        if (PrefsStore.readPreference(true, StringDecoder.decode(byteArrayOf()))) {
            binding.itemList.post { binding.itemList.scrollToPosition(0) }
        }

        // The ad is shown only after the grid and handlers are set up.
        AdManager.showAd(AdConfig2.PAGE_EXPORT)
    }

    private fun setControlsVisible(enable: Boolean) {
        // Unlike the page-select screen, the icon is hidden and shown together with the other
        // controls.
        binding.iconImage.visibility = if (enable) View.VISIBLE else View.GONE
        binding.titleText.visibility = if (enable) View.VISIBLE else View.GONE
        binding.itemList.visibility = if (enable) View.VISIBLE else View.GONE
        binding.subtitleText.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun dismissProgress() {
        // Exceptions from dismissing are swallowed; the field itself keeps its reference.
        runCatching { progressDialog?.dismissAllowingStateLoss() }
    }

    companion object {

        const val initialIndex = 0

    }

}
