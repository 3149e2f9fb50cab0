/*
 * Shows a downloaded document in a page reader and switches the screen between viewing, editing,
 * searching, highlighting and selecting layouts. setupViews reads a file id from the intent, asks
 * the view model to open it, and wires the toolbar, search field and back handling to handler
 * objects built from this activity and an integer selector. onReady then observes the view model's
 * recent-file and document live data. onDocumentLoaded takes a document core and rebuilds the
 * reader view, the search task and the horizontal page list. The current mode and page index live
 * in the view model, while flags such as canEdit, firstLoad and barsVisible stay on the activity.
 */
package dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat

import app.ads.AdConfig2
import app.ads.AdManager
import app.events.EventLogger
import app.dispatch.NavClickListener
import app.dispatch.ObserverWrapper
import factories.InstanceFactory
import app.files.DownloadedFile
import listeners.ReaderListener
import app.ads4.ListenerBridge
import app.pdfview.BitmapReleaseMapper
import app.pdfview.DocumentViewModel
import app.pdfview.EnterKeyListener
import app.pdfview.JobLauncher
import app.pdf.viewer.NoOpFilePicker
import app.pdfview.PageSearchTask
import app.pdfview.PageThumbnailAdapter
import app.pdfview.ReaderActionHandler
import reader.ReaderInitializer
import reader.ReaderMode
import app.pdfview.ToolbarClickListener
import app.pdfview.ToolbarController
import app.pdfview.TransitionVisibilityListener
import search.EditorActionListener
import app.search.ValidationWatcher
import StringDecoder.StringDecoder
import app.ads3.CallbackAdapter
import app.di.EditorUtils
import app.ui.binding.HomeScreenBinding
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import com.pdf.pro.MuPDFCore
import com.pdf.pro.MuPDFPageAdapter
import com.pdf.pro.MuPDFPageView
import com.pdf.pro.MuPDFReaderView
import com.pdf.pro.SearchTaskResult
import dordano.autheuak.sinnar.scescree.DiameveActivity

class ExpanlinActivity : DiameveActivity<HomeScreenBinding>() {
    companion object {
        @JvmField
        val MODE_VIEWING = 0
    }

    /**
     * Set in onDocumentLoaded, and true only for an unencrypted PDF that was not opened from a
     * buffer; it gates avatarImage visibility and the transition listener in animateBars.
     */
    @JvmField
    var canEdit = false
    /**
     * Dereferenced with !! in onDocumentLoaded, so it must be set before a document core is
     * delivered there.
     */
    @JvmField
    var documentFile: DownloadedFile? = null
    /**
     * Null until the first document loads and replaced on every load; runSearch does nothing while
     * it is null.
     */
    @JvmField
    var searchTask: PageSearchTask? = null
    @JvmField
    var stateFlag = false
    @JvmField
    var attachedContext: Context? = null

    val viewModel: DocumentViewModel by viewModels()
    /**
     * Each of these lazies is built from ReaderInitializer with a different selector, and callers
     * cast the value themselves (fileNameLazy to String, searchStateLazy to ToolbarController).
     */
    @JvmField
    val docKeyLazy = lazy(ReaderInitializer(this, 1))
    @JvmField
    val fileNameLazy = lazy(ReaderInitializer(this, 2))
    @JvmField
    val pageFieldLazy = lazy(ReaderInitializer(this, 3))
    /**
     * onDestroy cancels this launcher's job.
     */
    @JvmField
    val searchJobLazy: Lazy<JobLauncher> = lazy { InstanceFactory(15).invoke() as JobLauncher }
    @JvmField
    val searchStateLazy = lazy(ReaderInitializer(this, 4))

    /**
     * Reset to true on each load, before the page-load listener is registered.
     */
    @JvmField
    var pageLoaded = true
    /**
     * Limits the banner and interstitial preload to the first document loaded by this activity
     * instance.
     */
    @JvmField
    var firstLoad = true
    /**
     * showBars only animates when this is false, so repeated calls do not restart the transition.
     */
    @JvmField
    var barsVisible = true

    override fun attachBaseContext(newBase: Context?) {
        attachedContext = newBase
        super.attachBaseContext(newBase)
    }

    override fun onDestroy() {
        // Wrapped in runCatching so that a failure while releasing reader views still lets the
        // search job be cancelled and super.onDestroy run; the exception is then discarded.
        runCatching { clearReaderViews() }.exceptionOrNull()?.let { e ->
            StringDecoder.decode(byteArrayOf())
            e.toString()
        }
        // Reading value creates the launcher if it was never used; job may be null, hence the safe
        // call.
        searchJobLazy.value.job?.cancel(null)
        super.onDestroy()
    }

    override fun setupViews() {
        // -1 is the default for a missing extra, in which case the activity finishes before any
        // listener is wired.
        val fileId = intent.getLongExtra(StringDecoder.decode(byteArrayOf()), -1L)
        if (fileId == -1L) {
            finish()
            return
        }
        viewModel.openRecent(this, fileId)
        EventLogger.logEvent(fileNameLazy.value as String)
        binding.bottomBar.setOnActionClickListener(ReaderActionHandler(this, 5))
        binding.headerIcon.setOnClickListener(ToolbarClickListener(this, 11))
        binding.loadingImage.setOnClickListener(ToolbarClickListener(this, 12))
        binding.avatarImage.setOnClickListener(ToolbarClickListener(this, 13))
        binding.backImage.setOnClickListener(ToolbarClickListener(this, 14))
        binding.closeImage.setOnClickListener(ToolbarClickListener(this, 0))
        binding.menuImage.setOnClickListener(ToolbarClickListener(this, 1))
        binding.overlayClose.setOnClickListener(ToolbarClickListener(this, 2))
        binding.emptyText.setOnClickListener(ToolbarClickListener(this, 3))
        binding.favoriteImage.setOnClickListener(ToolbarClickListener(this, 4))
        binding.titleText.setOnClickListener(ToolbarClickListener(this, 5))
        // Starts disabled; showEditMode enables it only when the loaded core reports changes.
        binding.titleText.setEnabled(false)
        binding.searchInput.addTextChangedListener(ValidationWatcher(this, 4))
        binding.searchInput.setOnEditorActionListener(EditorActionListener(this, 1))
        binding.searchInput.setOnKeyListener(EnterKeyListener(this, 0))
        binding.dialogIcon.setOnClickListener(ToolbarClickListener(this, 7))
        binding.moreImage.setOnClickListener(ToolbarClickListener(this, 8))
        binding.emptyImage.setOnClickListener(ToolbarClickListener(this, 9))
        binding.moreImage.setEnabled(false)
        binding.emptyImage.setEnabled(false)
        binding.shareImage.setOnClickListener(ToolbarClickListener(this, 10))
        binding.headerAction.setOnClickListener(ToolbarClickListener(this, 6))
        binding.footerContainer.setOnClickListener(NavClickListener(5))
        // 8 is View.GONE, the value used for hidden views throughout this class.
        binding.footerContainer.setVisibility(8)
        // Restores the layout for the mode kept in the view model, so a recreated activity reopens
        // in the same mode.
        when (viewModel.viewMode) {
            ReaderMode.VIEWING -> showViewMode()
            ReaderMode.EDIT -> showEditMode()
            ReaderMode.SEARCH -> showSearchMode()
            ReaderMode.HIGHLIGHT -> showMode(ReaderMode.HIGHLIGHT)
            ReaderMode.SELECT -> showMode(ReaderMode.SELECT)
        }
        // Back presses are routed to ReaderActionHandler selector 1, which receives the callback
        // itself.
        onBackPressedDispatcher.addCallback(this) { ReaderActionHandler(this@ExpanlinActivity, 1).invoke(this) }
    }

    override fun createRetryAction(): () -> Any? = ReaderInitializer(this, 0)

    override fun onReady() {
        // Both observers are bound to this activity's lifecycle and stop delivering once it is
        // destroyed.
        viewModel.recentFileLiveData.observe(this, ObserverWrapper(2, ReaderActionHandler(this, 0)))
        viewModel.docLiveData.observe(this, ObserverWrapper(2, ReaderActionHandler(this, 2)))
    }

    /**
     * The cast throws ClassCastException if the lazy yields any other type.
     */
    fun getToolbarController(): ToolbarController = searchStateLazy.value as ToolbarController

    fun getSearchState(): ToolbarController = getToolbarController()

    fun showBars() {
        if (barsVisible) return
        barsVisible = true
        animateBars(true)
    }

    /**
     * Bitmaps are released through BitmapReleaseMapper before the views are detached.
     */
    fun clearReaderViews() {
        binding.topContainer.children.filterIsInstance<MuPDFReaderView>().forEach {
            it.applyToChildren(BitmapReleaseMapper())
        }
        binding.topContainer.removeAllViews()
    }

    /**
     * Returns null before any document has loaded or after clearReaderViews.
     */
    fun getReaderView(): MuPDFReaderView? =
        binding.topContainer.children.firstOrNull { it is MuPDFReaderView } as? MuPDFReaderView

    fun getCurrentPageView(): MuPDFPageView? = (getReaderView()?.displayedView as? MuPDFPageView)

    fun hideKeyboard() {
        val imm = getSystemService(StringDecoder.decode(byteArrayOf())) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0)
    }

    /**
     * Passes the direction through unchanged, together with the view model's page index and the
     * page of the last stored search result, or -1 when there is none.
     */
    fun runSearch(direction: Int) {
        hideKeyboard()
        val currentIndex = viewModel.recentIndex
        val result = SearchTaskResult.get()
        val resultPage = if (result != null) result.pageNumber else -1
        val query = binding.searchInput.text.toString()
        searchTask?.go(query, direction, currentIndex, resultPage)
    }

    fun showViewMode() {
        showMode(ReaderMode.VIEWING)
    }

    /**
     * Clears any selection and returns the reader to viewing mode before the title action is
     * enabled or disabled.
     */
    fun showEditMode() {
        showMode(ReaderMode.EDIT)
        getToolbarController().clearSelection()
        getReaderView()?.setMode(MuPDFReaderView.Mode.Viewing)
        val core = viewModel.docLiveData.value as MuPDFCore?
        binding.titleText.setEnabled(core != null && core.hasChanges())
    }

    fun showSearchMode() {
        showMode(ReaderMode.SEARCH)
    }

    /**
     * Exactly one of the five mode layouts ends up visible (0 is VISIBLE, 8 is GONE). For example,
     * SEARCH shows dialogLayout, hides the page list, shows the toolbar controller's root and
     * locks orientation with 14, while VIEWING and SELECT show the list and use sensor orientation
     * 4.
     */
    fun showMode(mode: ReaderMode) {
        viewModel.viewMode = mode
        binding.bottomBar.setVisibility(if (mode == ReaderMode.VIEWING) 0 else 8)
        binding.footerLayout.setVisibility(if (mode == ReaderMode.EDIT) 0 else 8)
        binding.dialogLayout.setVisibility(if (mode == ReaderMode.SEARCH) 0 else 8)
        binding.loadingLayout.setVisibility(if (mode == ReaderMode.HIGHLIGHT) 0 else 8)
        binding.sheetLayout.setVisibility(if (mode == ReaderMode.SELECT) 0 else 8)
        val showList = mode == ReaderMode.VIEWING || mode == ReaderMode.SELECT
        binding.itemList.setVisibility(if (showList) 0 else 8)
        if (showList) {
            getToolbarController().binding.root.setVisibility(8)
            getReaderView()?.setMode(MuPDFReaderView.Mode.Viewing)
            setRequestedOrientation(4)
        } else {
            getToolbarController().binding.root.setVisibility(0)
            setRequestedOrientation(14)
        }
        // The avatar action appears only in viewing mode, and only for an editable document.
        binding.avatarImage.setVisibility(if (canEdit && mode == ReaderMode.VIEWING) 0 else 8)
        // Anything not fully visible ends up GONE
        val shouldShow = binding.avatarImage.getVisibility() == 0
        binding.avatarImage.setVisibility(if (shouldShow) 0 else 8)
    }

    fun onDocumentLoaded(core: MuPDFCore) {
        if (firstLoad) {
            AdManager.showBanner(this, AdConfig2.READER_BANNER, binding.bottomContainer)
            AdManager.preload(AdConfig2.READER_INTERSTITIAL)
            firstLoad = false
        }
        // Recomputed for every core, so a later non-editable document hides the edit entry again.
        canEdit = core.isUnencryptedPDF && !core.wasOpenedFromBuffer()
        binding.avatarImage.setVisibility(if (canEdit) 0 else 8)
        binding.avatarImage.setVisibility(if (canEdit) 0 else 8)
        // Old reader views release their bitmaps before the new reader replaces them.
        clearReaderViews()

        // The adapter is keyed by the hex hash of the file's path.
        val adapter = PageThumbnailAdapter(EditorUtils.hashToHex(documentFile!!.path), core)

        val readerView = MuPDFReaderView(this)
        searchTask = PageSearchTask(this, core, readerView)
        readerView.setListener(ReaderListener(this, adapter, core, readerView))
        pageLoaded = true
        readerView.setOnPageLoadListener(ListenerBridge(this, 1))
        readerView.setAdapter(MuPDFPageAdapter(this, NoOpFilePicker(), core))
        // Opens at the page index stored in the view model rather than at page zero.
        readerView.setDisplayedViewIndex(viewModel.recentIndex)
        binding.topContainer.removeAllViews()
        binding.topContainer.addView(readerView)
        binding.overlayContainer.setClickable(false)
        binding.progressBar.setVisibility(8)
        binding.contentGroup.setVisibility(0)
        // Shows a one-based counter, for example index 0 of a 12-page document gives "1/12".
        binding.subtitleText.setText("${readerView.getDisplayedViewIndex() + 1}/${core.countPages()}")
        (binding.itemList.getItemAnimator() as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.itemList.setLayoutManager(LinearLayoutManager(binding.itemList.getContext(), LinearLayoutManager.HORIZONTAL, false))
        binding.itemList.setAdapter(adapter)
        // Thumbnail clicks go to CallbackAdapter selector 7, which is given the adapter, the
        // activity, the core and the reader view.
        adapter.onItemClickListener = CallbackAdapter(7, adapter, this, core, readerView)
    }

    /**
     * Hides the bars by giving emptyLayout a negative top margin equal to its own height and
     * tabBar a negative bottom margin equal to its height, which pushes both off the header edges.
     * For example, a 120px emptyLayout gets margin -120 when hiding and 0 when showing. In
     * ConstraintSet, 3 is TOP and 4 is BOTTOM.
     */
    fun animateBars(show: Boolean) {
        val root = binding.headerLayout
        val cs = ConstraintSet()
        cs.clone(root)
        val topHide = if (show) 0 else -binding.emptyLayout.getHeight()
        val bottomHide = if (!show) -binding.tabBar.getHeight() else 0
        cs.connect(binding.emptyLayout.getId(), 3, binding.headerLayout.getId(), 3, topHide)
        cs.connect(binding.tabBar.getId(), 4, binding.headerLayout.getId(), 4, bottomHide)
        val transition = AutoTransition()
        transition.setDuration(200L)
        transition.setInterpolator(AccelerateDecelerateInterpolator())
        // The visibility listener is attached only for editable documents.
        if (canEdit) {
            transition.addListener(TransitionVisibilityListener(show, this, show))
        }
        // The delayed transition must start before applyTo, so that the constraint change is
        // animated over 200 ms rather than applied at once.
        TransitionManager.beginDelayedTransition(root, transition)
        cs.applyTo(root)
    }
}
