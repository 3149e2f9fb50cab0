/*
 * Lets implementers work in WindowInsetsState, which is WindowInsetsCompat itself.
 */
package app.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// A window insets listener: hands AndroidX's callback on to onApplyInsets.
interface InsetsListener : OnApplyWindowInsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState

    /**
     * No conversion happens; AndroidX receives exactly what onApplyInsets returns.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        onApplyInsets(v, insets)
}
