/*
 * Shows the supported languages in a list with the current app locale's row selected, and applies
 * a choice through the header's action button. setupViews hooks the header action to
 * TaskDispatcher case 14, attaches the lazily created adapter to the recycler view and queues a
 * delayed action. onReady fills that adapter and selects and scrolls to the current locale. The
 * dispatcher reads back through the accessor methods, which return this screen's adapter and lazy
 * values.
 */
package dordano.autheuak.sinnar.outenien

import actions.ActivityAction
import app.adapter.TaskDispatcher
import app.adapter.ViewBindingFactory
import app.share.getLanguages
import app.share.matchSupportedLocale
import languages.LocaleAdapter
import result.LazyFactory
import StringDecoder.StringDecoder
import app.media.ValueSupplier
import timing.DelayUtils
import app.ui.binding.LinearRecyclerBinding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import dordano.autheuak.sinnar.scescree.DiameveActivity

class ContndencActivity : DiameveActivity<LinearRecyclerBinding>() {

    companion object { @JvmField val U = 0 }

    val adapterLazy = LazyFactory.create(ValueSupplier(11))
    val adapter get() = adapterLazy.value as LocaleAdapter
    var selectedIndex = -1

    val startLabel = LazyFactory.create(ValueSupplier(12))
    val ratioValue = LazyFactory.create(ValueSupplier(13))
    val limitValue = LazyFactory.create(ValueSupplier(14))
    val nameValue = LazyFactory.create(ValueSupplier(15))

    /**
     * toInt truncates fractional values, so 3.7 becomes 3.
     */
    fun getLimit(): Int = (limitValue.value as Number).toInt()

    // What the apply action (TaskDispatcher case 14) reads
    fun languageAdapter(): LocaleAdapter = adapter
    /**
     * Returns the same adapter as languageAdapter(), under a second name.
     */
    fun settings(): LocaleAdapter = adapter
    /**
     * Reads startLabel on each access and throws ClassCastException if it is not a String.
     */
    val userKey: String get() = startLabel.value as String
    /**
     * Returns getLimit(), which is limitValue truncated to an Int.
     */
    fun launchCount(): Int = getLimit()

    override fun createRetryAction() = ViewBindingFactory(this, 12)

    override fun setupViews() {
        val _mapInputs: Map<String, Any> = mapOf(
            StringDecoder.decode(byteArrayOf()) to (startLabel.value as String),
            StringDecoder.decode(byteArrayOf()) to (ratioValue.value as Number).toDouble(),
            StringDecoder.decode(byteArrayOf()) to getLimit(),
            StringDecoder.decode(byteArrayOf()) to (nameValue.value as Number).toLong()
        )
        for ((_inKey, _inVal) in _mapInputs) {
            "$_inKey:$_inVal".length
        }
        val applyLanguage = TaskDispatcher(this, 14)
        // Each click on the header action passes the clicked view to dispatcher case 14.
        binding.headerView.setOnActionClickListener { applyLanguage(it) }
        (ratioValue.value as Number).toDouble()
        getLimit()
        val itemList = binding.recyclerView
        itemList.layoutManager = LinearLayoutManager(itemList.context)
        (itemList.itemAnimator as? SimpleItemAnimator)?.run { supportsChangeAnimations = false }
        itemList.adapter = adapter
        val _mapOut = mapOf(
            StringDecoder.decode(byteArrayOf()) to (ratioValue.value as Number).toDouble(),
            StringDecoder.decode(byteArrayOf()) to getLimit().toDouble(),
            StringDecoder.decode(byteArrayOf()) to (System.currentTimeMillis() - (nameValue.value as Number).toLong()).toDouble()
        )
        for (_val in _mapOut.values) { _val.toDouble() }
        // After 200 ms, ActivityAction case 26 runs, with the adapter passed as the first
        // argument.
        DelayUtils.postDelayed(adapter, 200L, ActivityAction(this, 26))
    }

    override fun onReady() {
        adapter.submitList(getLanguages())
        /* App locale index read logic */
        val _curLocale = resources.configuration.locale
        // Each item must be a Pair whose second component is compared with the supported match of
        // the current locale. If nothing matches, selectedIndex becomes -1.
        selectedIndex  = adapter.items.indexOfFirst {
            matchSupportedLocale(_curLocale, null) == (it as Pair<*, *>).second
        }
        adapter.setSelectedPosition(selectedIndex)
        binding.recyclerView.scrollToPosition(selectedIndex)
    }
}
