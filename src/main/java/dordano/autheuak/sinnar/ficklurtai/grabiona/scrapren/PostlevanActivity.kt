/*
 * Shows a list screen backed by a ReaderViewModel. setupViews puts a ToolItemAdapter into the
 * binding's RecyclerView with a vertical LinearLayoutManager, points the adapter back at this
 * activity, attaches a LoadingDialogFragment and builds labelled screen parameters from lazy
 * values. onReady then observes the view model's results LiveData through TaskDispatcher case 13,
 * which reads the adapter and dialog through itemsAdapter and loadingDialog.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.scrapren

import bootstrap.CrashlyticsBootstrap
import app.adapter3.ToolItemAdapter
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ObserverAdapter
import app.adapter.ViewBindingFactory
import app.adapter.TaskDispatcher
import app.clicks.ValueFactory
import app.ui.binding.ListContainerBinding
import app.dialog.LoadingDialogFragment
import app.base.fragments.BaseBottomSheetDialog
import helpers.AdapterHelper
import result.LazyFactory
import app.media.ReaderViewModel
import app.media.ValueSupplier
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder

class PostlevanActivity : DiameveActivity<ListContainerBinding>() {

    /**
     * The view model is scoped to this activity's ViewModelStore, built with its default factory
     * and creation extras, and created on the first read of value.
     */
    val viewModelDelegate = ViewModelLazy(ReaderViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    companion object { const val INITIAL_INDEX = 0 }

    val titleValue = LazyFactory.create(ValueFactory(26))
    val countValue = LazyFactory.create(ValueFactory(27))
    val statusValue = LazyFactory.create(ValueFactory(28))
    val adapterDelegate = LazyFactory.create(ValueFactory(29))

    override fun createRetryAction(): () -> Any? = ViewBindingFactory(this, 10)

    override fun setupViews() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Each use casts adapterDelegate.value to ToolItemAdapter, so a value of another type
        // throws ClassCastException here, at the first use.
        recyclerView.adapter = adapterDelegate.value as ToolItemAdapter
        (adapterDelegate.value as ToolItemAdapter).setHost(this)
        AdapterHelper.setItemCallback(adapterDelegate.value as ToolItemAdapter, CrashlyticsBootstrap(this, 23))
        // helperDelegate is initialized with the other instance properties during construction, so
        // declaring it after this method does not matter once the activity exists.
        val dialog: BaseBottomSheetDialog<*> = helperDelegate.value as LoadingDialogFragment
        dialog.attach(supportFragmentManager)
        // The label is chosen by range. A status of 90 to 94 gives the first string and 95 to 97
        // the second. Anything else, such as 98 or 42, gives the third. status is read again for
        // the second test.
        val status = (statusValue.value as Number).toInt()
        val label: String
        if (90 <= status && status < 95) {
            label = StringDecoder.decode(byteArrayOf())
        } else {
            val currentStatus = (statusValue.value as Number).toInt()
            label = if (95 <= currentStatus && currentStatus < 98) StringDecoder.decode(byteArrayOf())
            else StringDecoder.decode(byteArrayOf())
        }
        // Screen parameters; the resulting map is not used.
        val pairs = arrayOf<Pair<String, Any>>(
            Pair(StringDecoder.decode(byteArrayOf()), titleValue.value as String),
            Pair(StringDecoder.decode(byteArrayOf()), (countValue.value as Number).toInt()),
            Pair(StringDecoder.decode(byteArrayOf()), (statusValue.value as Number).toInt()),
            Pair(StringDecoder.decode(byteArrayOf()), label)
        )
        // Building the pairs casts titleValue to String and countValue and statusValue to Number,
        // so a value of another type throws before mapOf runs.
        mapOf(*pairs)
    }

    val helperDelegate = LazyFactory.create(ValueSupplier(0))

    // The list's adapter and the loading dialog, as TaskDispatcher (case 13) reads them
    val itemsAdapter: Any? get() = adapterDelegate.value
    val loadingDialog: Any? get() = helperDelegate.value

    override fun onReady() {
        // the view model's mediator (ViewBindingFactory 8) is the library's MediatorLiveData, not its renamed stand-in
        val liveData = viewModelDelegate.value.results.value as MediatorLiveData<*>
        // The observer is registered with this activity as LifecycleOwner, so it gets updates only
        // while the activity is started and is removed when the activity is destroyed.
        val observer = TaskDispatcher(this, 13)
        liveData.observe(this, ObserverAdapter(observer, '\u0000'))
    }
}
