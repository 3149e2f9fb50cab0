/*
 * Wraps CustomTabsIntent.Builder and copies extra extras into the built intent, beyond what the
 * builder itself sets.
 */
package browser

import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent

// Builds a Custom Tabs intent with AndroidX Browser's CustomTabsIntent.Builder; [intent] collects extra extras and
// [defaultColorSchemeBundle] the default colour scheme's extras, both put into the built intent.
class CustomTabsIntentBuilder {
    private val builder = CustomTabsIntent.Builder()
    val intent = Intent()
    var defaultColorSchemeBundle: Bundle? = null

    fun setShowTitle(showTitle: Boolean) {
        builder.setShowTitle(showTitle)
    }

    /** The share state of the tab (CustomTabsIntent.SHARE_STATE_*; 2 is off). */
    fun setSessionFlags(shareState: Int) {
        builder.setShareState(shareState)
    }

    fun build(): CustomTabsIntent {
        val tabs = builder.build()
        // Order matters: the colour-scheme extras go in first and then intent's, so a key present
        // in both keeps intent's value.
        defaultColorSchemeBundle?.let { tabs.intent.putExtras(it) }
        tabs.intent.putExtras(intent)
        return tabs
    }
}
