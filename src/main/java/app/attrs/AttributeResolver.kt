/*
 * resolve asks the context's theme for an attribute, following references to the final value, and
 * returns null when the theme lacks it. resolveOrThrow turns that null into an
 * IllegalArgumentException naming the attribute's resource and the caller's component.
 */
package app.attrs

import android.content.Context
import android.util.TypedValue

// Resolves a theme attribute of a context.
object AttributeResolver {
    @JvmStatic
    fun resolve(attr: Int, context: Context): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }

    @JvmStatic
    fun resolveOrThrow(context: Context, attr: Int, errorMessageComponent: String?): TypedValue {
        // A null errorMessageComponent is formatted as the text "null".
        return resolve(attr, context) ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. " +
                    "You can either set the attribute in your theme or update your theme to inherit from " +
                    "Theme.MaterialComponents (or a descendant).",
                errorMessageComponent,
                context.resources.getResourceName(attr),
            )
        )
    }
}
