/*
 * Opens a media picker as soon as the views are set up, shows a generated PDF name and the current
 * media type, and lists thumbnails in a three-column grid. The grid uses a ConcatAdapter that
 * holds a status adapter placed ahead of the thumbnail adapter. Clicks on status items and picker
 * results both go to PickResultHandler instances. Once the screen is ready it observes the view
 * model's status LiveData. resetFragments removes any preview and result fragments, hides their
 * container, logs an event and shows a toast.
 */
package dordano.autheuak.sinnar.ficklurtai.enroburs.triggckl

import StringDecoder.StringDecoder
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.files.ChoiceType
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.reader.reapdf.edi.R
import app.adapter.ObserverAdapter
import app.events.EventLogger
import app.restart.ForegroundTracker
import fragments.PreviewFragment
import fragments.ResultFragment
import app.ui.binding.MainContentBinding
import app.ui3.ActivityCallback
import app.ui3.ActivityOwnerLambda
import app.ui3.ImageThumbnailAdapter
import app.ui3.PdfExportViewModel
import app.ui3.PickResultHandler
import app.ui3.ScreenBinder
import app.ui3.StatusAdapter
import app.ui3.ToolbarClickListener
import picker.DefaultMediaType
import picker.PickResultContract
import picker.SelectedMediaType
import request.CompletionHandler
import dordano.autheuak.sinnar.scescree.DiameveActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.launch.ValueSupplier
import app.di.EditorUtils.generatePdfName
import app.di.EditorUtils.showToastFromResource

class AscntarActivity : DiameveActivity<MainContentBinding>() {

    // ── ViewModel ─────────────────────────────────────────────────────────────
    val viewModel: PdfExportViewModel by ViewModelLazy(
        PdfExportViewModel::class,
        { ActivityOwnerLambda(this, 1)() as ViewModelStore },
        { ActivityOwnerLambda(this, 0)() as ViewModelProvider.Factory },
        { ActivityOwnerLambda(this, 2)() as CreationExtras },
    )

    // ── Dynamic media type ────────────────────────────────────────────────────
    var mediaType: ChoiceType = ChoiceType.DEFAULT

    // ── Adapter ───────────────────────────────────────────────────────────────
    val contentAdapter: ImageThumbnailAdapter by lazy { ValueSupplier(21)() as ImageThumbnailAdapter }

    // ── Activity Result ───────────────────────────────────────────────────────
    val resultLauncher =
        registerForActivityResult(PickResultContract(), PickResultHandler(this))

    // ── Setup ─────────────────────────────────────────────────────────────────
    override fun setupViews() {
        // The picker is launched before any label, listener or list is set up.
        launchPicker()

        binding.subtitleText.text = generatePdfName()
        binding.footerText.text = mediaType.name
        // All three views share one listener type and differ only by index: 0 for the top panel, 1
        // for the bottom panel and 2 for the title.
        binding.topPanel.setOnClickListener(ToolbarClickListener(this, 0))
        binding.bottomPanel.setOnClickListener(ToolbarClickListener(this, 1))
        binding.titleText.setOnClickListener(ToolbarClickListener(this, 2))

        with(binding.itemList) {
            // Three columns per row.
            layoutManager = QuickGridLayoutManager(context, 3)
            // The list starts empty, so the index taken from its size below is 0.
            val headerAdapters = ArrayList<RecyclerView.Adapter<*>>(0)
            val concatAdapter = ConcatAdapter()
            concatAdapter.addAdapter(contentAdapter)
            val statusAdapter = StatusAdapter()
            statusAdapter.onItemClickListener = PickResultHandler(this@AscntarActivity)
            // The status adapter goes in front of the content adapter.
            val index = headerAdapters.size
            // With an empty list the index is 0 and this check passes, since 0 lies within
            // 0..size.
            if (index < 0 || index > headerAdapters.size) {
                throw IndexOutOfBoundsException(
                    "Index must be between 0 and " + headerAdapters.size + ". Given:" + index
                )
            }
            // Inserting at index 0 puts the status adapter ahead of the content adapter added
            // above. It is recorded in headerAdapters only when ConcatAdapter accepts it, because
            // addAdapter returns false for an adapter it already holds.
            if (concatAdapter.addAdapter(index, statusAdapter)) {
                headerAdapters.add(statusAdapter)
            }
            // The ConcatAdapter is attached only after both child adapters are in it.
            adapter = concatAdapter
        }
    }

    override fun createRetryAction(): () -> Any? = ScreenBinder(this, 0)

    override fun onReady() {
        // Status updates are delivered only while this activity's lifecycle is active, and they
        // reach ActivityCallback through ObserverAdapter.
        viewModel.statusLiveData.observe(this, ObserverAdapter(ActivityCallback(this, 0)))
    }

    // ── Launch picker ─────────────────────────────────────────────────────────
    fun launchPicker() {
        // ForegroundTracker is told to skip its next check before the picker is launched.
        ForegroundTracker.skipNextCheck()
        // The CompletionHandler built here is the input to PickResultContract, and the result
        // comes back to the PickResultHandler registered above.
        resultLauncher.launch(
            CompletionHandler().apply
            {
                mediaType = DefaultMediaType
                // The later assignment is the one left in place.
                mediaType = SelectedMediaType
            }
        )
    }

    companion object {
        const val STATE_NONE = 0
    }

    fun resetFragments() {
        try {
            // One transaction gathers every removal so they are committed together.
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.forEach { fragment ->
                when (fragment) {
                    is PreviewFragment, is ResultFragment -> transaction.remove(fragment)
                }
            }
            // This commits even if the activity's state has already been saved, at the cost of
            // possibly losing the change on restore.
            transaction.commitAllowingStateLoss()
        } catch (e: Throwable) {
            // Any failure is caught and wrapped in a result that goes nowhere, so hiding the
            // container, logging and the toast still run.
            kotlin.Result.failure<Unit>(e)
        }
        binding.fragmentContainer.visibility = View.GONE

        EventLogger.instance.logEvent(StringDecoder.decode(byteArrayOf()))
        // The toast text comes from a string resource.
        showToastFromResource(R.string.diarinke, this)
    }
}
