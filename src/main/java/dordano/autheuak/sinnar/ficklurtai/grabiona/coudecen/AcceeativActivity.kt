/*
 * Shows a task list driven by a TaskItemAdapter and sends clicks on each row's sorgrap child view
 * to a ClickDispatcher. Once the screen is ready, it feeds the DocViewModel repository LiveData
 * into a TaskDispatcher. setupViews and onReady share one lazily created adapter, which other code
 * reaches through listAdapter.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen

import android.util.SparseArray
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.adapter.ObserverAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ViewBindingFactory
import app.adapter.TaskDispatcher
import com.reader.reapdf.edi.R
import app.convert.ClickDispatcher
import app.convert.DocViewModel
import app.convert.TaskItemAdapter
import app.ui.binding.RecyclerPanelBinding
import app.handlers.MultiTypeCallback
import app.ui4.CommonUtils
import app.ui.click.ConfigValueSupplier
import dordano.autheuak.sinnar.scescree.DiameveActivity

class AcceeativActivity : DiameveActivity<RecyclerPanelBinding>() {

    val viewModel by viewModels<DocViewModel>()
    private val adapterLazy = lazy(ConfigValueSupplier(5))
    // 【KOTLIN 语法特性】companion object - 类似 Java 的静态成员
    companion object  {
        const val defaultIndex = 0
    }
    override fun setupViews() {
        // RecyclerView 布局与适配器
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AcceeativActivity.adapter
        }

        adapter.attach(this)
        //设置item点击事件
        val target = adapter
        val listener = ClickDispatcher(this, 0)
        // An existing listener map is reused so that listeners registered for other view ids are
        // kept; otherwise a SparseArray sized for two entries is created. put replaces any
        // listener already stored for sorgrap.
        val listeners = target.onItemChildClickListeners ?: SparseArray(2)
        listeners.put(R.id.sorgrap, listener)
        target.onItemChildClickListeners = listeners
        CommonUtils.scheduleTask(adapter, MultiTypeCallback(this, 1))
    }

    override fun createRetryAction(): () -> Any? {
        return ViewBindingFactory(this, 21)
    }

    override fun onReady() {
        (viewModel.repository.value as LiveData<Any?>).observe(
            this,
            ObserverAdapter(TaskDispatcher(this, 17))
        )
    }
    /**
     * Each read repeats the cast, but adapterLazy builds the adapter only once.
     */
    val adapter get() = adapterLazy.value as TaskItemAdapter

    // The task list's adapter, as TaskDispatcher (case 17) reads it
    fun listAdapter(): TaskItemAdapter = adapter
}
