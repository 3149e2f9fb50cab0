/*
 * Drives a pager screen of documents. setupViews wires the pager, the tab group and the click
 * listeners, and it may show a resume ad. observeData starts a background catalog load in the
 * documents view model's scope. The two debounced-click callbacks either open a ChoiceDialog
 * seeded with the current category or start StatehurlActivity with the selected format's name.
 * presenter, viewModel and pageLazy are created lazily from the same initializer with indices 1, 0
 * and 2. They are cast where they are used, so each cast must match what the initializer yields
 * for that index.
 */
package app.dispatch

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.adapter.BindingFunction
import app.adapter.TaskDispatcher
import app.ads.AdConfig2
import app.ads.AdManager
import async.CoroutineLauncher
import async.StartMode
import async.DispatcherPool as WorkDispatchers
import app.clicks.DebounceClickListener
import app.di.CoroutineWrapper
import app.dialog.ChoiceDialog
import app.files.AdFormat
import app.files.FileCategory as StorageType
import ui.launch.FragmentHolder
import app.restart.ForegroundTracker
import StringDecoder.StringDecoder
import app.ui.binding.PagerTabsBinding
import bundles.BundleBuilder
import com.reader.reapdf.edi.R
import kotlin.math.abs
import result.LazyFactory
import dordano.autheuak.sinnar.ficklurtai.galledock.StatehurlActivity

class MainReaderFragment : com.google.android.material.datepicker.wWUvW_2(R.layout.prescoccu),
    DebouncedClickCallback {

    /**
     * Null means no format is chosen; onRapidClick then passes an empty string as the name.
     */
    @JvmField
    var selectedState: AdFormat? = null

    val binding: Any? get() = requireBinding()

    val presenter =
        LazyFactory.create(ViewModelInitializer(this, 1))

    val viewModel =
        LazyFactory.create(ViewModelInitializer(this, 0))

    @JvmField
    val pageLazy =
        LazyFactory.create(ViewModelInitializer(this, 2))

    /**
     * Holds five entries: null first, then four formats in a fixed order.
     */
    @JvmField
    val statusList: List<AdFormat?> = listOf(
        null,
        AdFormat.PDF,
        AdFormat.WORD,
        AdFormat.EXCEL,
        AdFormat.PPT,
    )

    override fun onClickDebounced() {
        // The non-null assertion throws if the category holder is still empty, so this must only
        // run once the view model has a category.
        val selectedState = (viewModel.value as DocumentsViewModel).categoryHolder.value!! as StorageType
        val newDialog = ChoiceDialog()
        newDialog.arguments = BundleBuilder.toBundle(
            StringDecoder.decode(byteArrayOf()) to selectedState.name,
        )
        // The option picked in the dialog is forwarded to TaskDispatcher in mode 1, bound to this
        // fragment.
        newDialog.onSelected = { TaskDispatcher(this, 1)(it) }
        newDialog.showSafely(childFragmentManager)
    }

    override fun getBindingFactory(): Function1<*, *> = BindingFunction(4)

    /**
     * Passes the selected format's name as the only extra, or an empty string when selectedState
     * is null.
     */
    override fun onRapidClick() {
        requireContext().startActivity(
            Intent(requireContext(), StatehurlActivity::class.java).putExtras(
                BundleBuilder.toBundle(
                    StringDecoder.decode(byteArrayOf()) to (selectedState?.name ?: ""),
                )
            )
        )
    }

    /**
     * The casts on outputDirPath, originZ and punishMilliseconds are unchecked. A missing or
     * wrongly typed value throws here, before the load is launched.
     */
    override fun observeData() {
        val vm = viewModel.value as DocumentsViewModel
        val context = requireContext()
        val eventValue = StringDecoder.decode(byteArrayOf())
        // The parameter map is built and then discarded.
        mapOf(
            StringDecoder.decode(byteArrayOf()) to eventValue,
            StringDecoder.decode(byteArrayOf()) to (vm.outputDirPath.value as String),
            StringDecoder.decode(byteArrayOf()) to (vm.originZ.value as Number).toDouble(),
            StringDecoder.decode(byteArrayOf()) to (vm.id.value as String?
                ?: StringDecoder.decode(byteArrayOf())),
            StringDecoder.decode(byteArrayOf()) to (vm.punishMilliseconds.value as Number).toLong(),
        )

        // Because the load runs in viewModelScope on the background dispatcher, it is cancelled
        // when the view model is cleared, not when this fragment's view is destroyed.
        CoroutineLauncher.launch(
            vm.viewModelScope,
            WorkDispatchers.background,
            StartMode.DEFAULT,
            CoroutineWrapper(CatalogLoadJob(vm, context, null), null),
        )

        System.nanoTime()

        (vm.punishMilliseconds.value as Number).toLong(); (vm.originZ.value as Number).toDouble()
    }

    override fun setupViews() {
        val holder = presenter.value as FragmentHolder
        // requireBinding must yield a PagerTabsBinding; the layout passed to the superclass has to
        // produce one.
        val localActivityBinding = requireBinding() as PagerTabsBinding

        // Only when more than a minute has passed since the last ad was shown.
        if (abs(System.currentTimeMillis() - ForegroundTracker.lastShownTime.get()) >= 60_000L)
            // For example, if the last ad was shown 45 000 ms ago, the difference is below 60 000
            // and no ad is shown; at 75 000 ms ago the ad is shown. Because of abs, a stored time
            // 60 000 ms or more in the future also triggers the ad.
            AdManager.showAd(AdConfig2.RESUME)

        localActivityBinding.iconView.setOnClickListener(
            DebounceClickListener(holder, 1))

        // The adapter is set before the page callback is registered, so the callback acts on a
        // pager that already has pages.
        localActivityBinding.pager.adapter = TabPagerAdapter(this)

        localActivityBinding.pager.registerOnPageChangeCallback(
            PageChangeDispatcher(this, 0))

        // Tab changes are routed through CheckedChangeListener in mode 1, bound to this fragment.
        localActivityBinding.tabGroup.setOnCheckedChangeListener(
            CheckedChangeListener(this, 1))

        // If the layout has no view with this id, findViewById returns null and the safe call
        // skips attaching the listener.
        localActivityBinding.root.findViewById<ImageView>(R.id.basnforc)
            ?.setOnClickListener(NavClickListener(1))
    }
}
