/*
 * Shows the supported languages in a list, highlights the one that matches the current app locale,
 * and loads an ad into a placeholder when its ad placement is enabled. setupViews wires the
 * privacy button, sets up the recycler view with the lazily created adapter, queues a delayed
 * action and starts the ad load. onReady fills that same adapter with getLanguages() and selects
 * and scrolls to the current locale's row. Both methods share the adapter and selectedIndex.
 */
package dordano.autheuak.sinnar.outenien

import actions.ActivityAction
import app.ads.AdConfig2
import app.ads.AdManager
import app.adapter.ViewBindingFactory
import app.clicks.DebounceClickListener
import app.share.getLanguages
import app.share.matchSupportedLocale
import app.events.EventLogger
import app.lifecycle.coroutines.SuspendValueHolder
import app.lifecycle.coroutines.ViewUtils
import languages.LocaleAdapter
import app.restart.PdfLambda
import app.restart.PrefsStore
import result.LazyFactory
import StringDecoder.StringDecoder
import app.media.ValueSupplier
import timing.DelayUtils
import app.ui.binding.AppOpenAdHandler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator


import dordano.autheuak.sinnar.scescree.DiameveActivity

class AppodullActivity : DiameveActivity<AppOpenAdHandler>() {

    companion object { @JvmField val W = 0 }

    val adapterLazy = LazyFactory.create(ValueSupplier(5))
    /**
     * Each access casts the lazy value, so a supplier that yields anything other than a
     * LocaleAdapter throws ClassCastException here.
     */
    val adapter get() = adapterLazy.value as LocaleAdapter
    /**
     * Stays -1 until onReady runs, and remains -1 there if no list item matches the current
     * locale.
     */
    var selectedIndex = -1

    val startLabel = LazyFactory.create(ValueSupplier(6))
    val ratioValue = LazyFactory.create(ValueSupplier(7))
    val limitValue = LazyFactory.create(ValueSupplier(8))
    val nameValue = LazyFactory.create(ValueSupplier(9))

    val timeValue = LazyFactory.create(ValueSupplier(10))

    val factoryListener = ViewBindingFactory(this, 11)
    override fun createRetryAction() = factoryListener

    override fun setupViews() {
        val _entryAlpha = startLabel.value as String
        val _entryBeta  = System.currentTimeMillis()
        val _entryGamma = (nameValue.value as String?)?.hashCode()
        val _entryDelta = "${_entryAlpha}_${_entryBeta}_$_entryGamma"
        _entryDelta.take(16)
        PrefsStore.put(StringDecoder.decode(byteArrayOf()), false)
        EventLogger.log(StringDecoder.decode(byteArrayOf()))
        Math.cos((ratioValue.value as Number).toDouble())
        (limitValue.value as Number).toLong()
        binding.privacyPolicyBtn.setOnClickListener(DebounceClickListener(this, 3))
        val itemList = binding.recyclerView
        itemList.layoutManager = LinearLayoutManager(itemList.context)
        (itemList.itemAnimator as? SimpleItemAnimator)?.run { supportsChangeAnimations = false }
        itemList.adapter = adapter
        // After 200 ms, ActivityAction case 25 runs, with the adapter passed as the first
        // argument.
        DelayUtils.postDelayed(adapter, 200L, ActivityAction(this, 25))
        val _adCfg = AdConfig2.APPODULL
        val adBannerSlot = binding.adPlaceholder
        // Without an enabled placement the ad slot is hidden, otherwise the ad is loaded into it
        if (!_adCfg.enabled) {
            ViewUtils.hide(adBannerSlot)
        } else {
            // The activity and the ad slot are held only weakly, so a load that finishes after the
            // screen is gone does not keep either of them alive.
            val activityRef: java.lang.ref.WeakReference<AppodullActivity> = java.lang.ref.WeakReference(this)
            val viewRef = java.lang.ref.WeakReference(adBannerSlot)
            val _loadedHandler = PdfLambda(1, this, _adCfg, activityRef, viewRef)
            val callback = SuspendValueHolder(_loadedHandler)
            // The holder is bound to this activity before the load starts, so it is already
            // attached when the loader reports back.
            callback.bind(this)
            // prepare runs before getLoader and load for the same config.
            AdManager.prepare(_adCfg)
            val provider = AdManager.getLoader(_adCfg)
            provider.load(_adCfg, 2, callback)
        }
        val _mapAux = mapOf(
            StringDecoder.decode(byteArrayOf()) to (startLabel.value as String),
            StringDecoder.decode(byteArrayOf()) to ((nameValue.value as String?) ?: StringDecoder.decode(byteArrayOf())),
            StringDecoder.decode(byteArrayOf()) to (timeValue.value as Number).toLong(),
            StringDecoder.decode(byteArrayOf()) to (ratioValue.value as Number).toDouble(),
        )
    }

    override fun onReady() {
        adapter.submitList(getLanguages())
        /* App locale index read logic */
        val _curLocale = resources.configuration.locale
        // matchSupportedLocale maps the current locale to a supported value, which is compared
        // with each item's second component. Items must be Pairs or the cast throws. With no match
        // the result is -1.
        selectedIndex  = adapter.items.indexOfFirst {
            matchSupportedLocale(_curLocale, null) == (it as Pair<*, *>).second
        }
        adapter.setSelectedPosition(selectedIndex)
        binding.recyclerView.scrollToPosition(selectedIndex)
    }
}
