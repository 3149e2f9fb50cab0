/*
 * Styles a window's status and navigation bars for edge-to-edge drawing. ShareRequest describes
 * one bar; ItemsFragment's scrims and AdResultCallback's night test are defaults for it. The
 * styler classes form a chain by API level: each override calls super and then adds what its level
 * allows, so the most derived class applies every step.
 */
package systembars

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Style of one system bar: its scrim in light and in dark mode, and how dark mode is told. */
class ShareRequest(val lightScrim: Int, val darkScrim: Int, val detectDarkMode: (Resources) -> Boolean) {
    /**
     * Picks the dark scrim when isDark is true and the light one otherwise.
     */
    fun scrim(isDark: Boolean) = if (isDark) darkScrim else lightScrim
}

/** The default scrims of the navigation bar. */
object ItemsFragment {
    /**
     * An alpha of 0xe6 is 230 of 255, so this white is about 90% opaque; the dark scrim's 0x80 is
     * 128, about half opaque.
     */
    @JvmField val lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
    @JvmField val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

object AdResultCallback {
    /**
     * True only when the night bits of uiMode equal UI_MODE_NIGHT_YES; both night-no and undefined
     * give false.
     */
    @JvmField val detectDarkMode: (Resources) -> Boolean =
        { (it.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES }
}

/** Draws the window edge to edge under transparent or scrimmed system bars (before API 26). */
open class BaseDialogFragment {
    open fun applyStyle(status: ShareRequest, nav: ShareRequest, window: Window, view: View, isDarkStatus: Boolean, isDarkNav: Boolean) {
        // Content now draws behind the bars, so views must handle the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = status.scrim(isDarkStatus)
        @Suppress("DEPRECATION")
        window.navigationBarColor = nav.darkScrim
        // A light appearance gives dark icons, so a light status bar (isDarkStatus false) gets
        // dark icons and a dark bar gets light ones.
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = !isDarkStatus
    }

    open fun bindWindow(window: Window) = Unit
}

/** API 26+: the navigation bar follows light and dark mode too. */
open class SystemBarsApi26 : BaseDialogFragment() {
    override fun applyStyle(status: ShareRequest, nav: ShareRequest, window: Window, view: View, isDarkStatus: Boolean, isDarkNav: Boolean) {
        super.applyStyle(status, nav, window, view, isDarkStatus, isDarkNav)
        @Suppress("DEPRECATION")
        window.navigationBarColor = nav.scrim(isDarkNav)
        WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = !isDarkNav
    }
}

/** API 28+: content goes under a display cutout on the short edges. */
open class AdStateHolder : SystemBarsApi26() {
    override fun bindWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/** API 29+: the system adds no contrast scrim of its own. */
open class AdLoadCallback : AdStateHolder() {
    override fun applyStyle(status: ShareRequest, nav: ShareRequest, window: Window, view: View, isDarkStatus: Boolean, isDarkNav: Boolean) {
        super.applyStyle(status, nav, window, view, isDarkStatus, isDarkNav)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}

/** API 30+: content goes under every display cutout. */
class AppOpenLoadContinuation : AdLoadCallback() {
    override fun bindWindow(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Guarded by SDK_INT because LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS exists only from API
            // 30.
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
    }
}
