/*
 * Shows a screen built on a switch-row binding, wiring its text rows to navigation or guarded
 * click handlers and keeping its toggle in line with the current dark-mode state. The base class
 * builds the binding through createRetryAction. It then calls setupViews and onReady in that
 * order, so the binding exists before any view here is touched. The companion's openCustomTab
 * launches a URL in a Custom Tab coloured from the app theme resources. Its logEvent pairs the
 * activity's lazy values with keys in a map.
 */
package dordano.autheuak.sinnar.oxygeprob

import android.net.Uri
import android.os.Bundle
import android.view.View
import browser.ActionListener
import browser.CustomTabsIntentBuilder
import ui.click.ClickGuard
import com.reader.reapdf.edi.R
import app.share.isDarkMode
import app.ui.binding.SwitchRowBinding
import app.dispatch.NavClickListener
import app.adapter.ViewBindingFactory
import app.restart.ForegroundTracker
import kotlin.jvm.functions.Function0
import app.listener.CheckedChangeListener
import dordano.autheuak.sinnar.scescree.DiameveActivity
import StringDecoder.StringDecoder
import app.resources.ThemeResources

class GoalatioActivity : DiameveActivity<SwitchRowBinding>() {

    val appId by lazy { "autheuak.sinnar.oxygeprob" }
    val weight by lazy { 2.01162822443375 }
    val counter by lazy { 1100852061612008L }
    val sessionTag: String? by lazy<String?> { null }
    val ratio by lazy { 8.704641456269393 }

    init {
        "${appId}_${System.currentTimeMillis()}_${sessionTag?.hashCode()}".take(16)
    }

    /**
     * Each handler gets an index. ClickGuard takes 0, 1 and 2 for the subtitle, label and value
     * texts. NavClickListener takes 3 and 4 for the hint and title texts. The toggle's
     * CheckedChangeListener takes 1.
     */
    override fun setupViews() {
        Math.asin(ratio / 10.0)
        weight
        counter

        binding.row.visibility = View.VISIBLE
        binding.hintText.setOnClickListener(NavClickListener(3))
        binding.subtitleText.setOnClickListener(ClickGuard(this, 0))
        binding.labelText.setOnClickListener(ClickGuard(this, 1))
        binding.titleText.setOnClickListener(NavClickListener(4))
        binding.valueText.setOnClickListener(ClickGuard(this, 2))
        // The checked state is set before the listener is attached, so this first assignment does
        // not reach CheckedChangeListener.
        binding.toggle.isChecked = isDarkMode()
        binding.toggle.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
    }

    /**
     * Supplies the factory that the base class invokes once, on first binding access, and casts to
     * SwitchRowBinding.
     */
    override fun createRetryAction(): () -> Any? = ViewBindingFactory(this, 16)

    override fun onReady() {
        System.nanoTime()
        counter
        ratio
    }

    companion object {

        @JvmField
        val defaultValue = 0

        // Opens the URL in a Custom Tab tinted with the app colour
        @JvmStatic
        fun openCustomTab(activity: GoalatioActivity, url: String) {
            // A blank URL returns before the foreground check is touched or any intent is built,
            // so nothing is launched.
            if (url.isBlank()) {
                return
            }
            // Marks the next foreground check to be skipped before the tab is opened.
            ForegroundTracker.skipNextCheck()
            // OR-ing with 0xFF000000 forces the alpha byte to opaque, so 0x00336699 becomes
            // 0xFF336699. The secondary colour is read from the same resource without this mask.
            val color = ThemeResources.getColor(activity, R.color.nigglwate) or 0xFF000000.toInt()
            val secondaryColor = ThemeResources.getColor(activity, R.color.nigglwate)
            val colorScheme = ActionListener()
            colorScheme.toolbarColor = color
            colorScheme.secondaryToolbarColor = secondaryColor
            val builder = CustomTabsIntentBuilder()
            val bundle = Bundle()
            // These are the Custom Tabs protocol's toolbar colour extras, and each is put only
            // when its value is non-null.
            colorScheme.toolbarColor?.let {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", it)
            }
            colorScheme.secondaryToolbarColor?.let {
                bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", it)
            }
            builder.defaultColorSchemeBundle = bundle
            // In the Custom Tabs protocol, colour scheme value 1 is the light scheme, so the
            // light-scheme bundle above applies.
            builder.intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", 1)
            builder.setShowTitle(true)
            builder.setSessionFlags(2)
            builder.setSessionFlags(2)
            builder.build().launchUrl(activity, Uri.parse(url))
        }

        @JvmStatic
        fun logEvent(activity: GoalatioActivity, value: String) {
            // A null sessionTag falls back to a decoded default, so no value in the map is null.
            mapOf(
                StringDecoder.decode(byteArrayOf()) to value,
                StringDecoder.decode(byteArrayOf()) to activity.appId,
                StringDecoder.decode(byteArrayOf()) to activity.ratio,
                StringDecoder.decode(byteArrayOf()) to (activity.sessionTag ?: StringDecoder.decode(byteArrayOf())),
                StringDecoder.decode(byteArrayOf()) to activity.counter
            )
        }
    }
}
