/*
 * Displays a tool list bound to a ToolItemAdapter and shows a LoadingDialogFragment while the
 * views are set up. It requests an ad every time the activity resumes and forwards
 * ConvertViewModel.holder updates to an ActivityCallback. The adapter and the dialog are lazy
 * singletons per activity, shared by setup and the getters.
 */
package dordano.autheuak.sinnar.ficklurtai.grabiona.coudecen

import app.ads.AdConfig2
import app.ads.AdManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ViewBindingFactory
import app.convert.ActivityCallback
import app.convert.ConvertViewModel
import app.ui.binding.RecyclerCardBinding
import app.dialog.LoadingDialogFragment
import app.handlers.MultiTypeCallback
import app.ui4.CommonUtils
import app.ui.click.ConfigValueSupplier
import dordano.autheuak.sinnar.scescree.DiameveActivity
import app.adapter3.ToolItemAdapter

/**
 * 职责：
 * - 创建并管理ViewModel
 * - 设置UI视图和交互
 * - 连接数据流到UI
 */
class EmingalloActivity : DiameveActivity<RecyclerCardBinding>() {

    val viewModel by viewModels<ConvertViewModel>()

    private val adapterLazy = lazy(ConfigValueSupplier(9))

    /**
     * The lazy holder is public, while the typed fragmentLoader getter over it is private.
     */
    val fragmentLoaderLazy = lazy(ConfigValueSupplier(10))

    /**
     * onResume runs on every return to the foreground, so showAd is called again each time, not
     * just at first launch.
     */
    override fun onResume() {
        super.onResume()
        val instanceLazy = AdManager.instanceLazy
        AdManager.showAd(AdConfig2.DEFAULT)
    }

    override fun setupViews() {

        // itemAdapter is a view in the binding, separate from the adapter property, and gets its
        // own ActivityCallback case.
        binding.itemAdapter.setCallback(ActivityCallback(this, 1))

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EmingalloActivity.adapter
        }

        adapter.attach(this)

        CommonUtils.scheduleTask(adapter, MultiTypeCallback(this, 2))

        // The dialog shown here is the single instance held by fragmentLoaderLazy.
        fragmentLoader.showSafely(supportFragmentManager)
    }

    override fun createRetryAction(): () -> Any? {
        return ViewBindingFactory(this, 23)
    }

    override fun onReady() {
        // LiveData delivers the latest holder value when the activity becomes started and keeps
        // delivering while it stays active.
        viewModel.holder.observe(this, Observer(ActivityCallback(this, 0)))
    }

    val adapter get() = adapterLazy.value as ToolItemAdapter

    private val fragmentLoader get() = fragmentLoaderLazy.value as LoadingDialogFragment

    // 【KOTLIN 语法特性】companion object - 类似 Java 的静态成员
    companion object {
        const val defaultIndex = 0
    }
}
