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

    private lateinit var pageAdapter: PageThumbnailAdapter
    private val exportViewModel: ExportViewModel by viewModels()

    override val retryAction: () -> Unit get() = { finish() }

    private var progressDialog: LoadingDialogFragment? = null

    override fun setupViews() {
        val file = intent.extras?.let { AppUtils.getParcelableCompat(it, StringDecoder.decode(byteArrayOf()), DownloadedFile::class.java) }
        val pdfCore = try {
             file?.let { MuPDFCore(this, it.path) }
        } catch (e: Throwable) {
            null
        }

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
        exportViewModel.lazyState.value.observe(
            this,
            ObserverAdapter { dismissProgress() })
    }

    private fun showPages(file: DownloadedFile, pdfCore: MuPDFCore) {
        setControlsVisible(true)

        pageAdapter = PageThumbnailAdapter(EditorUtils.hashToHex(file.path), pdfCore)
        binding.itemList.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = GridLayoutManager(context, 2)
            adapter = pageAdapter
            pageAdapter.onSelectionChanged = { selectedCount ->
                binding.subtitleText.isEnabled = selectedCount > 0
            }

            ActionListener().apply {
                edgeSize = 15
                attachTo(binding.itemList)
            }.also {
                it.callback = pageAdapter
                it.onItemClick = { _, _ -> }
            }

        }


        binding.iconImage.setOnClickListener { finish() }
        binding.subtitleText.setOnClickListener {
            exportViewModel.exportPages(this, file, pageAdapter.getSelectedPages())
        }
        binding.subtitleText.isEnabled = false

        if (PrefsStore.readPreference(true, StringDecoder.decode(byteArrayOf()))) {
            binding.itemList.post { binding.itemList.scrollToPosition(0) }
        }

        AdManager.showAd(AdConfig2.PAGE_EXPORT)
    }

    private fun setControlsVisible(enable: Boolean) {
        binding.iconImage.visibility = if (enable) View.VISIBLE else View.GONE
        binding.titleText.visibility = if (enable) View.VISIBLE else View.GONE
        binding.itemList.visibility = if (enable) View.VISIBLE else View.GONE
        binding.subtitleText.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun dismissProgress() {
        runCatching { progressDialog?.dismissAllowingStateLoss() }
    }

    companion object {

        const val initialIndex = 0

    }

}
