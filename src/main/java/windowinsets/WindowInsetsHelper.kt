/*
 * Sets the status bar icons' tone through a WindowInsetsController or through the window's decor
 * view flags. The public constructor decides the path: one stores only a controller, the other
 * only a window, and a non-null controller always wins.
 */
package windowinsets

import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import keyboard.SoftKeyboardController

/** Light or dark status bar icons: through the insets controller (API 30+) or the window's flags. */
open class WindowInsetsHelper private constructor(
    private val controller: WindowInsetsController?,
    var window: Window?,
    val keyboard: SoftKeyboardController
) {
    constructor(controller: WindowInsetsController?, keyboard: SoftKeyboardController) : this(controller, null, keyboard)
    constructor(window: Window, keyboard: SoftKeyboardController) : this(null, window, keyboard)

    fun setLightAppearance(light: Boolean) {
        val flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        if (controller != null) {
            // The second argument is the mask, so only the light-status-bar bit changes: passing 0
            // clears it and keeps other appearance bits.
            controller.setSystemBarsAppearance(if (light) flag else 0, flag)
        } else {
            val decor = window!!.decorView
            @Suppress("DEPRECATION")
            decor.systemUiVisibility = if (light) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/**
 * Takes its parent's window path and adds nothing else.
 */
class WindowInsetsHelperApi26(window: Window, keyboard: SoftKeyboardController) : WindowInsetsHelper(window, keyboard)

object InsetsAttacher {
    @JvmStatic
    fun attachInsets(view: View, listener: OnApplyWindowInsetsListener) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
