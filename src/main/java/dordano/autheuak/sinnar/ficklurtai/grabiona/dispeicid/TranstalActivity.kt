/*
 * Sets up a document list screen: it binds a ToolItemAdapter, shows a loading dialog and starts a
 * PageLoader on the IO dispatcher. It also builds a keyed map from the title, pageSize and count
 * values. onReady routes the status LiveData into a TaskDispatcher, which reaches the adapter and
 * dialog through listAdapter and loadingDialog.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.dispeicid

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.adapter.ObserverAdapter
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ViewBindingFactory
import app.adapter.TaskDispatcher
import app.ui.binding.ListPanelBinding2
import app.dialog.LoadingDialogFragment
import app.handlers.MultiTypeCallback
import app.ui4.CommonUtils
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.pages.PageLoader
import app.pages.DocumentViewModel
import app.ui.click.ConfigValueSupplier
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder
import app.di.LaunchBlock
import app.adapter3.ToolItemAdapter
import kotlinx.coroutines.Dispatchers

class TranstalActivity : DiameveActivity<ListPanelBinding2>() {

    private val viewModel by viewModels<DocumentViewModel>()
    /**
     * pageSize, title and count each come from their own supplier case and are built on first
     * read. They are cast where used: pageSize and count to Number, and title to String.
     */
    private val pageSize = lazy(ConfigValueSupplier(17))
    private val title = lazy(ConfigValueSupplier(18))
    private val count = lazy(ConfigValueSupplier(19))

    private val adapterLazy = lazy(ConfigValueSupplier(20))

    private val fragmentLoaderLazy = lazy(ConfigValueSupplier(21))

    // 【KOTLIN 语法特性】companion object - 类似 Java 的静态成员
    companion object {
        const val defaultIndex = 0
    }

    override fun setupViews() {

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TranstalActivity.adapter
        }

        adapter.attach(this)

        CommonUtils.scheduleTask(adapter, MultiTypeCallback(this, 3))

        fragmentLoader.showSafely(supportFragmentManager)

        val model = viewModel
        val task = PageLoader(model, this, null)
        // Launching in viewModelScope ties the loader to the view model, so it is cancelled when
        // the view model is cleared, not when the activity is recreated. Dispatchers.IO keeps the
        // work off the main thread, and CoroutineStart.DEFAULT schedules it immediately.
        model.viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, LaunchBlock(task, null))

        // 按数值区间选择标签
        val label = when ((pageSize.value as Number).toInt()) {
            in 128 until 192 -> StringDecoder.decode(byteArrayOf())
            in 192 until 256 -> StringDecoder.decode(byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf())
        }

        // Four keys are paired with the title, the page size, the chosen label and the count.
        // toInt truncates a fractional Number, so a pageSize of 200.9 maps as 200 and takes the
        // second branch above.
        mapOf(
            StringDecoder.decode(byteArrayOf()) to title.value as String,
            StringDecoder.decode(byteArrayOf()) to (pageSize.value as Number).toInt(),
            StringDecoder.decode(byteArrayOf()) to label,
            StringDecoder.decode(byteArrayOf()) to (count.value as Number).toInt()
        )
    }

    override fun createRetryAction(): () -> Any? {
        return ViewBindingFactory(this, 25)
    }

    override fun onReady() {
        (viewModel.status.value as LiveData<Any?>).observe(this, ObserverAdapter(TaskDispatcher(this, 20)))
    }

    private val adapter get() = adapterLazy.value as ToolItemAdapter

    private val fragmentLoader get() = fragmentLoaderLazy.value as LoadingDialogFragment

    // What TaskDispatcher case 20 reads when the list arrives
    fun listAdapter(): ToolItemAdapter = adapter
    /**
     * Exposes the same dialog instance that setupViews showed, so callers can act on the dialog
     * that is on screen.
     */
    val loadingDialog: LoadingDialogFragment get() = fragmentLoader
}
