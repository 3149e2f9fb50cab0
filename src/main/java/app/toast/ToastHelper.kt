/*
 * Both methods are the same call under two names, passing the resource id and context straight to
 * EditorUtils.
 */
package app.toast

import android.content.Context
import app.di.EditorUtils

/** Shows a string resource as a toast; hands on to EditorUtils. */
object ToastHelper {
    @JvmStatic
    fun show(message: Int, context: Context) = EditorUtils.showToastFromResource(message, context)

    @JvmStatic
    fun showToastFromResource(message: Int, context: Context) = EditorUtils.showToastFromResource(message, context)
}
