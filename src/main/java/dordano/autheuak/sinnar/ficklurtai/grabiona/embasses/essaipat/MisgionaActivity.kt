/*
 * Opens a DownloadedFile from the intent extras with MuPDFCore and shows its pages as thumbnails
 * in a two-column grid. setupViews hides the controls first. It then either asks for a password
 * through PdfNameDialog, whose PdfLambda callback gets the core and the document, or calls
 * showPages directly. showPages shows an ad, reveals the controls, builds a PageThumbAdapter from
 * a hex hash of the file path and attaches a PageSnapHelper. When a stored preference is true, it
 * also posts a wU33w_2 task. onReady observes the PageStripViewModel's LiveData through
 * StateChangeHandler case 1.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat

import app.ads.AdConfig2
import app.ads.AdManager
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.binding.ListPanelBinding
import app.adapter.ObserverAdapter
import app.media.DebouncedClickListener
import com.facebook.wWwwU_2
import com.google.firebase.messaging.wU33w_2
import com.pdf.pro.MuPDFCore
import com.reader.reapdf.edi.R
import compat.getParcelableCompat
import app.dialog.LoadingDialogFragment
import app.dialog.PdfNameDialog
import app.dialog.SelectionMode
import app.files.DownloadedFile
import helpers.PageSnapHelper
import app.pdf.ui.LazyActivityValue
import app.pdf.ui.PageStripViewModel
import app.pdf.ui.PageThumbAdapter
import app.pdf.ui.StateChangeHandler
import app.restart.PdfLambda
import app.restart.PrefsStore
import dordano.autheuak.sinnar.scescree.DiameveActivity
import app.di.EditorUtils

class MisgionaActivity : DiameveActivity<ListPanelBinding>() {
    val viewModel = viewModels<PageStripViewModel>()
    companion object {
        const val DEFAULT_FLAG = 0
        const val companionMarker = 0
    }
    override fun setupViews() {
        val doc = intent.extras?.getParcelableCompat(StringDecoder.StringDecoder.decode(byteArrayOf()), DownloadedFile::class.java)
        // Any Throwable while opening the file gives a null core, which the check below handles
        // like a missing document.
        val core = try { doc?.let { MuPDFCore(this, it.path) } } catch (e: Throwable) { null }
        // A missing extra, a failed open or a page count below 1 all end here. The activity shows
        // a toast and finishes, and the return stops the rest of setupViews from running.
        if (doc == null || core == null || core.countPages() < 1) {
            EditorUtils.showToastFromResource(R.string.retaioranc, this)
            finish(); return
        }
        // The controls stay hidden until showPages runs, so nothing is visible behind the password
        // dialog.
        setControlsVisible(false)
        if (core.needsPassword()) {
            PdfNameDialog.newInstance(SelectionMode.PASSWORD, doc).apply {
                // Inside this apply block, this is the dialog, so PdfLambda case 6 gets the core,
                // the dialog, the activity and the document.
                onNameChosen = PdfLambda(6, core, this, this@MisgionaActivity, doc)
            }.showSafely(supportFragmentManager)
        } else { showPages(doc, core) }
    }
    // Lazy values created with the activity; they are never read here.
    init {
        lazy(LazyActivityValue(this, DEFAULT_FLAG))
        lazy(LazyActivityValue(this, 1))
        lazy(LazyActivityValue(this, 2))
    }
    private val gridSpacing = wWwwU_2(9)
    /**
     * Reading pageAdapter before showPages has run throws UninitializedPropertyAccessException,
     * for example while the password dialog is still open.
     */
    lateinit var pageAdapter: PageThumbAdapter
    var savedOffset: Long = 0
    var dialog: LoadingDialogFragment? = null
    fun showPages(file: DownloadedFile, core: MuPDFCore) {
        AdManager.showAd(AdConfig2.PAGES)
        setControlsVisible(true)
        val externalPath = EditorUtils.hashToHex(file.path)
        pageAdapter = PageThumbAdapter(externalPath, core)
        binding.itemList.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = GridLayoutManager(context, 2); adapter = pageAdapter
            pageAdapter.pageInfo = StateChangeHandler(this@MisgionaActivity, DEFAULT_FLAG)
            PageSnapHelper().apply {
                pageLimit = 15; attachToRecyclerView(binding.itemList)
                callback = pageAdapter
                spacing = gridSpacing
            }
        }
        binding.subtitleText.setOnClickListener(DebouncedClickListener(this, core, 1))
        // The result is cast to Boolean, so any other stored type throws ClassCastException here.
        val resumeLast = PrefsStore.readPreference(true, StringDecoder.StringDecoder.decode(byteArrayOf())) as Boolean
        // post queues the task on the list's message queue, so it runs after the current setup
        // pass and not during it.
        if (resumeLast) binding.itemList.post(wU33w_2(this, 17))
    }
    override fun createRetryAction() = LazyActivityValue(this, 3)
    override fun onReady() {
        (viewModel.value.lazyValue.value as LiveData<Any?>).observe(this, ObserverAdapter(StateChangeHandler(this, 1)))
    }
    /**
     * The title, the list and the subtitle always change visibility together.
     */
    fun setControlsVisible(visible: Boolean) { binding.titleText.visibility = if (visible) View.VISIBLE else View.GONE; binding.itemList.visibility = if (visible) View.VISIBLE else View.GONE; binding.subtitleText.visibility = if (visible) View.VISIBLE else View.GONE }
}
