/*
 * Shows a ToolItemAdapter list for a PdfViewModel and starts loading it from the same screen.
 * setupViews wires the RecyclerView and adapter and attaches the loading dialog. It then passes a
 * LoadItemsBlock to CoroutineLauncher with the view model's scope and the background dispatcher.
 * After that it builds labelled screen parameters from the lazy values. onReady observes the view
 * model's results LiveData with TaskDispatcher case 15, which reads listAdapter and loadingDialog
 * when results arrive.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.unforvatio

import bootstrap.CrashlyticsBootstrap
import app.adapter3.ToolItemAdapter
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ObserverAdapter
import app.adapter.ViewBindingFactory
import app.adapter.TaskDispatcher
import app.concurrency.CoroutineLauncher
import app.concurrency.DispatcherProvider
import kotlinx.coroutines.CoroutineStart
import app.ui.binding.DismissDialogAction
import app.dialog.LoadingDialogFragment
import app.base.fragments.BaseBottomSheetDialog
import helpers.AdapterHelper
import result.LazyFactory
import app.media.ValueSupplier
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder
import app.di.LaunchBlock
import viewer.LoadItemsBlock
import app.coroutines.PdfViewModel

class VachodoActivity : DiameveActivity<DismissDialogAction>() {

    val viewModelDelegate = ViewModelLazy(PdfViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    companion object { const val INITIAL_INDEX = 0 }

    val titleValue = LazyFactory.create(ValueSupplier(25))
    val countValue = LazyFactory.create(ValueSupplier(26))
    val statusValue = LazyFactory.create(ValueSupplier(27))
    val adapterDelegate = LazyFactory.create(ValueSupplier(28))
    /**
     * Every read casts adapterDelegate.value, so a value that is not a ToolItemAdapter throws
     * ClassCastException at its first use in setupViews.
     */
    val adapter: ToolItemAdapter get() = adapterDelegate.value as ToolItemAdapter

    override fun createRetryAction(): () -> Any? = ViewBindingFactory(this, 13)

    override fun setupViews() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        adapter.setHost(this)
        AdapterHelper.setItemCallback(adapter, CrashlyticsBootstrap(this, 27))
        val dialog: BaseBottomSheetDialog<*> = helperDelegate.value as LoadingDialogFragment
        dialog.attach(supportFragmentManager)
        // Starts the view model's work in its own scope.
        val viewModel = viewModelDelegate.value
        // LoadItemsBlock gets the view model and this activity with a null third argument, and
        // LaunchBlock wraps it, also with null.
        val loadBlock = LoadItemsBlock(viewModel, this, null)
        val dispatcher = DispatcherProvider.background
        // In kotlinx.coroutines, CoroutineStart.DEFAULT schedules the coroutine at once rather
        // than waiting for an explicit start.
        val start = CoroutineStart.DEFAULT
        // The launch comes before onReady registers the observer. LiveData hands its latest value
        // to an observer that becomes active later, so a result set early still reaches
        // TaskDispatcher.
        CoroutineLauncher.launch(viewModel.viewModelScope, dispatcher, start, LaunchBlock(loadBlock, null))
        // A status of 75 to 84 gives the first label and 85 to 94 the second. Anything else, such
        // as 95 or 10, gives the third.
        val status = (statusValue.value as Number).toInt()
        val label = if (75 <= status && status < 85) StringDecoder.decode(byteArrayOf())
        else if (85 <= status && status < 95) StringDecoder.decode(byteArrayOf())
        else StringDecoder.decode(byteArrayOf())
        // Screen parameters; the resulting map is not used.
        val pairs = arrayOf<Pair<String, Any>>(
            Pair(StringDecoder.decode(byteArrayOf()), titleValue.value as String),
            Pair(StringDecoder.decode(byteArrayOf()), (countValue.value as Number).toInt()),
            Pair(StringDecoder.decode(byteArrayOf()), (statusValue.value as Number).toInt()),
            Pair(StringDecoder.decode(byteArrayOf()), label)
        )
        // The pairs cast titleValue to String and countValue and statusValue to Number, so a
        // mismatched type throws before the map exists.
        mapOf(*pairs)
    }

    /**
     * This is initialized during construction with the other properties, before setupViews reads
     * it, even though it is declared later.
     */
    val helperDelegate = LazyFactory.create(ValueSupplier(29))

    // What TaskDispatcher case 15 reads when the list arrives
    fun listAdapter(): ToolItemAdapter = adapter
    val loadingDialog: Any? get() = helperDelegate.value

    override fun onReady() {
        // results.value is cast to MutableLiveData, which throws if the view model holds another
        // LiveData type, and is then observed as plain LiveData.
        val liveData: LiveData<*> = viewModelDelegate.value.results.value as MutableLiveData<*>
        // Registration is tied to this activity's lifecycle, so updates stop and the observer is
        // removed when the activity is destroyed.
        val observer = TaskDispatcher(this, 15)
        liveData.observe(this, ObserverAdapter(observer, 0))
    }
}
