/*
 * Shows images in a vertical RecyclerView backed by one lazily created ImageGridAdapter, with a
 * hidden floating button and a disabled submit button. Clicks on both buttons go to ClickHandler.
 * Several lazy values come from ConstantValueFactory by index, and init, setupViews and onReady
 * each force some of them. Adapter selection changes and the view model's resetLazy LiveData both
 * feed SlideIndicatorUpdater instances, with indices 1 and 0.
 */
package dordano.autheuak.sinnar.ficklurtai.fracivi

import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapter.ObserverAdapter
import app.adapter.ViewBindingFactory
import app.gallery.ImageGridAdapter
import app.ui.binding.AdsConfig
import dordano.autheuak.sinnar.scescree.DiameveActivity
import app.ui.click.ActivityStoreSupplier
import app.ui.click.AppViewModel
import app.ui.click.ClickHandler
import app.ui.click.SlideIndicatorUpdater
import app.pdf.ui.ConstantValueFactory

class AdmpreActivity : DiameveActivity<AdsConfig>() {

    // ── Lazy-loaded parameters ────────────────────────────────────────────────
    @JvmField val sessionId = lazy(ConstantValueFactory(22))
    /**
     * Each parameter is produced by the factory for its index the first time .value is read, and
     * that value is reused afterward.
     */
    @JvmField val zoomLevel = lazy(ConstantValueFactory(23))
    @JvmField val delayMillis = lazy(ConstantValueFactory(24))
    @JvmField val scale = lazy(ConstantValueFactory(25))

    // ── ViewModel ─────────────────────────────────────────────────────────────
    val viewModel: AppViewModel by ViewModelLazy(AppViewModel::class,
        { ActivityStoreSupplier(this, 1).invoke() as ViewModelStore },
        { ActivityStoreSupplier(this, 0).invoke() as ViewModelProvider.Factory },
        { ActivityStoreSupplier(this, 2).invoke() as CreationExtras }
    )

    // ── Adapter ───────────────────────────────────────────────────────────────
    private val imageAdapter = lazy(ConstantValueFactory(26))

    /**
     * Reading sessionId and scale here creates both lazies as soon as the activity is constructed.
     */
    init {
        "${sessionId.value}_${System.currentTimeMillis()}_${scale.value.hashCode()}".take(20)
    }

    // ── Setup ─────────────────────────────────────────────────────────────────
    override fun setupViews() {
        // The scale value must be a Number, or this cast throws.
        Math.sinh((scale.value as Number).toDouble() / 10.0)
        zoomLevel.value
        delayMillis.value
        binding.recyclerView.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            // getAdapter returns the same lazy instance every time, so the list, attachTo and
            // onSelectionChanged all share one adapter.
            adapter = this@AdmpreActivity.getAdapter()
        }

        getAdapter().attachTo(this)
        getAdapter().onSelectionChanged = SlideIndicatorUpdater(this, 1)

        binding.fabButton.apply {
            // Both buttons start inactive: the floating button is hidden and submit is disabled.
            visibility = View.GONE
            setOnClickListener(ClickHandler(this@AdmpreActivity, 1))
        }

        binding.submitButton.apply {
            isEnabled = false
            setOnClickListener(ClickHandler(this@AdmpreActivity, 0))
        }
    }

    override fun createRetryAction(): () -> Any? = ViewBindingFactory(this, 18)

    /**
     * resetLazy's value must be a LiveData, or the cast throws. Its updates reach
     * SlideIndicatorUpdater index 0 while this activity is active.
     */
    override fun onReady() {
        System.nanoTime()
        delayMillis.value
        scale.value
        (viewModel.resetLazy.value as LiveData<Any?>).observe(this, ObserverAdapter(SlideIndicatorUpdater(this, 0)))
    }

    fun getAdapter(): ImageGridAdapter {
         // The factory at index 26 must yield an ImageGridAdapter, or the cast throws.
         return imageAdapter.value as ImageGridAdapter
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
