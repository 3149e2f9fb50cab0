/*
 * Kotlin shortcuts to three EditorUtils helpers, the documents path and two toast forms, each
 * passing its context straight through.
 */
package extensions

import android.content.Context
import app.di.EditorUtils

/** The folder the app saves its documents in (EditorUtils.getAppDocumentsPath). */
fun Context.getAppDocumentsPath(): String = EditorUtils.getAppDocumentsPath(this)

fun Context.showToast(message: String) = EditorUtils.showToast(this, message)

fun showToastFromResource(resId: Int, context: Context) = EditorUtils.showToastFromResource(resId, context)
