/*
 * Opens the downloaded PDF passed in the intent extras with MuPDF and, once it is readable and
 * unlocked, shows its pages as a two-column thumbnail grid for choosing pages. setupViews runs
 * first: it hides the controls, closes the screen with a toast when the file is absent, cannot be
 * opened or has no pages, and otherwise shows the pages directly or only after a correct password.
 * onReady observes the PdfRenderer state through PageSelectHandler. executeTextExtraction reads
 * that same state to open the result dialog.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.slashasti

import app.adapter.ObserverAdapter
import app.ads.AdConfig2
import app.ads.AdManager
import app.document.PageThumbAdapter
import app.document.PdfRenderer
import app.document.ActivityInflater
import app.document.PageSelectHandler
import app.media.DebouncedClickListener
import app.files.DownloadedFile
import app.translate.inference.AppUtils
import app.di.EditorUtils
import StringDecoder.StringDecoder
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.scescree.DiameveActivity
import app.dialog.LoadingDialogFragment
import app.dialog.PdfNameDialog
import app.dialog.SelectionMode
import app.ui.binding.ListRowBinding

class SwintunitActivity : DiameveActivity<ListRowBinding>() {

    lateinit var pageAdapter: PageThumbAdapter

    /**
     * viewModels returns a Lazy, so the rest of the class reaches the PdfRenderer through
     * viewModel.value.
     */
    val viewModel = viewModels<PdfRenderer>()

    override fun createRetryAction(): () -> Any? = ActivityInflater(this, 0)

    override fun setupViews() {
        // Missing extras leave file null, which the check below treats as a failure.
        val file = intent.extras?.let {
            AppUtils.getParcelableCompat(it, StringDecoder.decode(byteArrayOf()), DownloadedFile::class.java) as DownloadedFile?
        }

        // Any Throwable while opening, such as from a corrupt file, becomes null and takes the
        // same failure path.
        val pdfCore = try { file?.let { MuPDFCore(this, it.path) } } catch (e: Throwable) { null }

        // A document with zero pages counts as unusable, just like one that failed to open.
        if (pdfCore == null || pdfCore.countPages() < 1) {
            finish()
            EditorUtils.showToastFromResource(R.string.retaioranc, this)
            return
        }

        // The controls stay hidden until showPages, so nothing is visible behind the password
        // dialog.
        setControlsVisible(false)
        // The core is only built from a non-null file, so this cannot throw here; it smart-casts
        // file for the code below.
        file!!
        if (!pdfCore.needsPassword()) {
            showPages(file, pdfCore)
        } else {
            val dialog = PdfNameDialog.newInstance(
                mode = SelectionMode.UNLOCK,
                file = file)
            // A wrong password leaves the dialog open for another try; a correct one closes it and
            // shows the pages.
            dialog.onNameChosen = { password ->
                if (pdfCore.authenticatePassword(password)) {
                    dialog.dismiss()
                    showPages(file, pdfCore)
                }
            }
            dialog.showDialog(supportFragmentManager)
        }
    }

    override fun onReady() {
        // The activity is the lifecycle owner, so updates stop being delivered once it is
        // destroyed.
        viewModel.value.lazyState.value.observe(
            this,
            ObserverAdapter(PageSelectHandler(this, 0))
        )
    }

    fun showPages(file: DownloadedFile, pdfCore: MuPDFCore) {
        AdManager.showAd(AdConfig2.PAGE_SELECT)

        binding.itemAdapter.setOnBackClick { finish() }
        setControlsVisible(enable = true)
        // The subtitle action starts out disabled.
        binding.subtitleText.isEnabled = false

        pageAdapter = PageThumbAdapter(EditorUtils.hashToHex(file.path), pdfCore)
        binding.itemList.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = GridLayoutManager(context, 2)
            adapter = pageAdapter
            pageAdapter.onSelectionChanged = PageSelectHandler(this@SwintunitActivity, 2)
        }

        binding.iconImage.setOnClickListener { PageSelectHandler(this, 1).invoke(it) }
        binding.subtitleText.setOnClickListener(DebouncedClickListener(this, pdfCore, 2))
    }

    private fun setControlsVisible(enable: Boolean) {
        // GONE rather than INVISIBLE, so hidden views take no layout space.
        binding.titleText.visibility = if (enable) View.VISIBLE else View.GONE
        binding.itemList.visibility = if (enable) View.VISIBLE else View.GONE
        binding.subtitleText.visibility = if (enable) View.VISIBLE else View.GONE
    }

    var progressDialog: LoadingDialogFragment? = null
    var lastPageTime = 0L

    fun dismissProgress() {
        // runCatching swallows any exception from dismissing, and the field is cleared anyway so
        // later calls do nothing.
        runCatching { progressDialog?.dismissAllowingStateLoss() }
        progressDialog = null
    }

    // After the pages were saved (PageSelectHandler, SUCCESS): the result dialog (ActionInvoker case 7) with how
    // many images were saved and the folder they are in
    fun executeTextExtraction() {
        // Returns early when the state holds no value.
        val state = viewModel.value.lazyState.value.value as result.IconSet? ?: return
        val paths = state.message as Array<*>? ?: return
        // The folder is the parent of the first saved path, for example "/sdcard/Out/p1.png" gives
        // "/sdcard/Out". An empty array or a null first entry gives "".
        val folder = (paths.firstOrNull() as String?)?.let { java.io.File(it).parent } ?: ""
        app.adapter.ActionInvoker(7, this, app.common.LabeledValue(folder, state.data)).invoke()
    }

    companion object {

        const val initialIndex = 0

        const val allCategories = 0

    }

}
