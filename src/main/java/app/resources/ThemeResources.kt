/*
 * Delegates to ContextCompat, which resolves the color against the context's theme.
 */
package app.resources

import android.content.Context
import androidx.core.content.ContextCompat

// A color resource of the context's theme.
object ThemeResources {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
