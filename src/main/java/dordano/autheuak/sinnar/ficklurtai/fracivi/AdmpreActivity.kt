package dordano.autheuak.sinnar.ficklurtai.fracivi

import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapter.ObserverAdapter
import app.adapter.ViewBindingFactory
import app.gallery.ImageGridAdapter
import kotlin.text.wWUvU_2
import layouts.AdsConfig
import dordano.autheuak.sinnar.scescree.DiameveActivity
import app.ui.click.ActivityStoreSupplier
import app.ui.click.AppViewModel
import app.ui.click.ClickHandler
import app.ui.click.SlideIndicatorUpdater
import app.pdf.ui.ConstantValueFactory

class AdmpreActivity : DiameveActivity<AdsConfig>() {

    // ── Lazy-loaded parameters ────────────────────────────────────────────────
    val sessionId: String by lazy(ConstantValueFactory(22))
    val zoomLevel: Double by lazy(ConstantValueFactory(23))
    val delayMs: Long    by lazy(ConstantValueFactory(24))
    val scale: Double    by lazy(ConstantValueFactory(25))

    // ── ViewModel ─────────────────────────────────────────────────────────────
    val viewModel: AppViewModel by ViewModelLazy(AppViewModel::class,
        ActivityStoreSupplier(this, 1),
        ActivityStoreSupplier(this, 0),
        ActivityStoreSupplier(this, 2)
    )

    // ── Adapter ───────────────────────────────────────────────────────────────
    private val imageAdapter: ImageGridAdapter by lazy(ConstantValueFactory(26))

    init {
        wWUvU_2.wvvWU(
            20,
            "${sessionId}_${System.currentTimeMillis()}_${scale.hashCode()}"
        )
    }

    // ── Setup ─────────────────────────────────────────────────────────────────
    override fun setupViews() {
        Math.sinh(scale / 10.0)
        zoomLevel
        delayMs
        binding.recyclerView.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@AdmpreActivity.getAdapter()
        }

        getAdapter().attachTo(this)
        getAdapter().onSelectionChanged = SlideIndicatorUpdater(this, 1)

        binding.fabButton.apply {
            visibility = View.GONE
            setOnClickListener(ClickHandler(this@AdmpreActivity, 1))
        }

        binding.submitButton.apply {
            isEnabled = false
            setOnClickListener(ClickHandler(this@AdmpreActivity, 0))
        }
    }

    override fun createRetryAction(): () -> Any? = ViewBindingFactory(this, 18)

    override fun onReady() {
        System.nanoTime()
        delayMs
        scale
        viewModel.resetLazy.observe(this, ObserverAdapter(SlideIndicatorUpdater(this, 0)))
    }

    fun getAdapter(): ImageGridAdapter {
         return imageAdapter
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
