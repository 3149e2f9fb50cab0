/*
 * Resolves a theme attribute into a new TypedValue, following references to the final value, and
 * returns null when the attribute is unresolved.
 */
package theme

import android.content.Context
import android.util.TypedValue

object BundleBuilder {
    /** The value of theme attribute [attr] in [context]'s theme, or null when the theme does not set it. */
    @JvmStatic
    fun resolveTypedValue(attr: Int, context: Context): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }
}
