/*
 * Shows a single-column list through an ImageGridAdapter, wires click handlers on an icon and two
 * frames, and observes the selection state of the view model held in holder. setupViews configures
 * the list and views, and onReady subscribes to selectionState. Both paths use lazily built
 * values, so each is created once on first use and shared afterwards.
 */
package dordano.autheuak.sinnar.ficklurtai.galledock

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.binding.ListScreenBinding
import app.gallery.HostActivityAction
import app.gallery.ImageGridAdapter
import gallery.ScreenClickListener
import app.gallery.SelectionVisibilityUpdater
import app.gallery.GalleryViewModel
import app.ui.click.ConfigValueSupplier
import dordano.autheuak.sinnar.scescree.DiameveActivity

class StatehurlActivity : DiameveActivity<ListScreenBinding>() {

    /**
     * onReady casts this value to GalleryViewModel, so the initializer must produce one or that
     * call throws ClassCastException.
     */
    val holder = lazy(HostActivityAction(this, 0))
    private val adapterLazy = lazy(ConfigValueSupplier(27))

    val state = lazy(HostActivityAction(this, 1))

    // 【KOTLIN 语法特性】companion object - 类似 Java 的静态成员
    companion object {
        const val defaultIndex = 0
    }

    override fun setupViews() {
        // 配置RecyclerView
        binding.itemList.apply {
            // 关闭条目变更动画
            val anim = itemAnimator
            // Turning off change animations makes updated rows rebind in place instead of
            // cross-fading.
            if (anim is SimpleItemAnimator) anim.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@StatehurlActivity.getAdapter()
        }

        // getAdapter returns the same lazy instance each time, so attaching it and setting its
        // selection callback configure the adapter already bound to itemList.
        getAdapter().attach(this)
        getAdapter().onSelectionChanged = SelectionVisibilityUpdater(this, 0)

        // 【KOTLIN 语法特性】apply - 对象配置块
        binding.iconImage.apply {
            // The icon starts hidden, and its click listener is registered now so it works once
            // the icon is shown.
            visibility = View.GONE
            setOnClickListener(ScreenClickListener(this@StatehurlActivity, 2))
        }

        binding.leftFrame.setOnClickListener(ScreenClickListener(this, 0))

        binding.rightFrame.setOnClickListener(ScreenClickListener(this, 1))

    }

    override fun createRetryAction(): () -> Any? {
        return HostActivityAction(this, 3)
    }

    override fun onReady() {
        (holder.value as GalleryViewModel).selectionState.observe(
            this,
            Observer(SelectionVisibilityUpdater(this, 1))
        )
    }

    /**
     * The first call builds the adapter through adapterLazy, and later calls reuse it. The cast
     * throws if the supplier yields anything other than an ImageGridAdapter.
     */
    fun getAdapter(): ImageGridAdapter = adapterLazy.value as ImageGridAdapter

}
