/*
 * PDF reader screen that reads a document Uri from the intent and starts opening it on the IO
 * dispatcher through the view model, but only if nothing is loaded yet. It then observes the view
 * model's core LiveData. showDocument swaps in a fresh MuPDFReaderView and a horizontal thumbnail
 * strip bound to the same core. The view model keeps pdfUri and pageIndex, so the open page
 * survives activity recreation. The title shows a 1-based page counter, and the toolbars slide in
 * and out with an animated constraint change. onDestroy releases page bitmaps and cancels the
 * pending page-switch job.
 */
package dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.indiolum

import android.net.Uri
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads.AdConfig2
import app.ads.AdManager
import StringDecoder.StringDecoder
import com.pdf.pro.MuPDFCore
import com.pdf.pro.MuPDFPageAdapter
import com.pdf.pro.MuPDFReaderView
import com.pdf.pro.OnPageLoadListener
import androidx.lifecycle.LiveData
import app.adapter.ViewBindingFactory
import app.adapter2.OnItemClickListener
import compat.getParcelableCompat
import app.ui.binding.DetailScreenBinding
import app.events.EventLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pdfview.JobLauncher
import app.pdfview.PageThumbnailAdapter
import listeners.ReaderListener
import dordano.autheuak.sinnar.scescree.DiameveActivity
import app.di.EditorUtils
import app.pdf.viewer.NoOpFilePicker
import app.pdf.viewer.PageBitmapReleaser
import app.pdf.viewer.ReaderViewModel
import app.pdf.viewer.DocumentLoadCallback
import app.adapter.ObserverAdapter

class GoveuitActivity : DiameveActivity<DetailScreenBinding>() {
    /**
     * Lives in the activity's ViewModelStore, so pdfUri, pageIndex and coreState outlive
     * configuration changes.
     */
    val viewModel: ReaderViewModel by viewModels()
    private val service: JobLauncher by lazy {
        JobLauncher()
    }
    // The page-switch job launcher as the thumbnail strip's click handler (CallbackAdapter) reads it
    val serviceLazy: Lazy<JobLauncher> get() = lazyOf(service)

    /**
     * Set in setupViews and read by showDocument; reading it before setupViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentName: String
    var isFirstLaunch = true
    var isToolbarVisible = true

    companion object {
        const val INITIAL_PAGE = 0
    }

    // --- Lifecycle --------------------------------------------------------

    override fun setupViews() {
        // Without a Uri extra the screen closes, and the return skips the rest of setup.
        val pdfUri = intent.extras?.getParcelableCompat(StringDecoder.decode(byteArrayOf()), Uri::class.java) ?: run {
            finish()
            return
        }
        val model = viewModel
        // Only start loading when nothing is loaded yet for this document
        if ((model.coreState.value as LiveData<*>).value == null && pdfUri != model.pdfUri) {
            model.pdfUri = pdfUri
            model.viewModelScope.launch(Dispatchers.IO) {
                model.openDocument(this@GoveuitActivity, pdfUri)
            }
            val options: MutableMap<String, Any> = LinkedHashMap()
            options[StringDecoder.decode(byteArrayOf())] = model.resolution
            // Percent to factor, e.g. scalePercent 150 gives 1.5.
            options[StringDecoder.decode(byteArrayOf())] = model.scalePercent / 100.0
            // Megabytes to bytes, e.g. 64 gives 67,108,864.
            options[StringDecoder.decode(byteArrayOf())] = model.cacheSizeMb * 1024 * 1024L
            // Resolutions up to 300 give 2 and anything higher gives 3, e.g. 300 gives 2 and 301
            // gives 3.
            options[StringDecoder.decode(byteArrayOf())] = if (model.resolution <= 300) 2 else 3
        }
        // Hashing the Uri string gives the same documentName whenever the same Uri is opened.
        documentName = EditorUtils.hashToHex(pdfUri.toString())

        EventLogger.logEvent(StringDecoder.decode(byteArrayOf()))

        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            DocumentLoadCallback(this@GoveuitActivity, 1)(this)
        }
    }

    override fun createRetryAction(): () -> Any? = ViewBindingFactory(this, 7)

    override fun onReady() {
        (viewModel.coreState.value as LiveData<MuPDFCore?>).observe(this, ObserverAdapter(DocumentLoadCallback(this, 0)))
    }

    fun showDocument(core: MuPDFCore) {
        // Load banner on first render
        if (isFirstLaunch) {
            AdManager.instance.loadBanner(this, AdConfig2.default, binding.footerContainer)
            AdManager.instance.preload(AdConfig2.secondary)
            // Resetting the flag keeps later showDocument calls, such as those from a re-emitted
            // core, from loading the ads again.
            isFirstLaunch = false
        }

        // Releases the previous reader's page bitmaps before a new reader replaces it.
        clearPageViews()

        val thumbnailAdapter =
            PageThumbnailAdapter(documentName, core)
        val listener = ReaderListener(this,core,thumbnailAdapter)
        val readerView = MuPDFReaderView(this).apply {
            setListener(listener)
            setOnPageLoadListener(object : OnPageLoadListener {
                override fun onStartLoad() {}
                override fun onEndLoad() {
                    viewModel.pageIndex = displayedViewIndex
                }
            })
        }
        readerView.setAdapter(MuPDFPageAdapter(this, NoOpFilePicker(), core))
        readerView.displayedViewIndex = viewModel.pageIndex
        binding.headerContainer.removeAllViews()
        binding.headerContainer.addView(readerView)
        // These steps switch the layout from its loading state to its document state.
        binding.rightContainer.isClickable = false
        binding.progressBar.isGone = true
        binding.infoGroup.isVisible = true
        // Shown 1-based, e.g. index 0 of a 12-page core shows "1/12".
        updatePageCounter(readerView.displayedViewIndex, core.countPages())
        binding.itemList.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager= LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = thumbnailAdapter
        }
        // Jumps the reader, counter and thumbnail highlight to the tapped page;
        // viewModel.pageIndex follows through onEndLoad, not here.
        thumbnailAdapter.onItemClickListener = OnItemClickListener { _, _, position ->
            readerView.displayedViewIndex = position
            updatePageCounter(position, core.countPages())
            thumbnailAdapter.selectPage(position)
        }
    }

    fun findReaderView(): MuPDFReaderView? {
        // Returns null before showDocument has run or after clearPageViews.
        return binding.headerContainer.children.filterIsInstance<MuPDFReaderView>().firstOrNull()
    }

    fun updatePageCounter(pageIndex: Int, total: Int) {
        binding.titleText.text = "${pageIndex + 1}/$total"
    }

    fun clearPageViews() {
        binding.headerContainer.children.filterIsInstance<MuPDFReaderView>()
            .forEach { it.applyToChildren(PageBitmapReleaser()) }
        binding.headerContainer.removeAllViews()
    }

    fun setToolbarVisibility(visible: Boolean) {
        isToolbarVisible = visible
        val constraintSet = ConstraintSet().apply {
            clone(binding.contentLayout)

            // An offset equal to minus the view's own height moves it fully off screen, e.g. a 56
            // px tab bar gets -56.
            val toolbarBottomOffset = if (visible) 0 else -binding.tabBar.height
            val statusTopOffset = if (visible) 0 else -binding.leftContainer.height

            connect(binding.tabBar.id, ConstraintSet.BOTTOM, binding.contentLayout.id, ConstraintSet.BOTTOM, toolbarBottomOffset)
            connect(binding.leftContainer.id, ConstraintSet.TOP, binding.contentLayout.id, ConstraintSet.TOP, statusTopOffset)
        }

        val transition = AutoTransition().apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Must come before applyTo, so the constraint change animates over 200 ms instead of
        // jumping.
        TransitionManager.beginDelayedTransition(binding.contentLayout, transition)
        constraintSet.applyTo(binding.contentLayout)
    }

    override fun onDestroy() {
        // Catching the failure makes sure the job cancel and super.onDestroy still run; the error
        // is otherwise dropped.
        runCatching {
            clearPageViews()
        }.onFailure { e ->
            StringDecoder.decode(byteArrayOf())
            e.toString()
        }
        // service is lazy, so this access creates a JobLauncher if none was made before.
        service.job?.cancel(null)
        super.onDestroy()
    }

}
