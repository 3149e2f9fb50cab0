/*
 * Static shortcuts to EditorUtils for selection callbacks and resource toasts.
 */
package app.helpers

import android.content.Context
import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import app.di.EditorUtils

object UiHelpers {
    /** Calls [onHasSelection] / [onNoSelection] as the text's selection appears and goes (EditorUtils.attachSelectionHandlers). */
    @JvmStatic
    fun observeText(editText: EditText, scope: LifecycleCoroutineScope, onHasSelection: () -> Any?, onNoSelection: () -> Any?) {
        // Each callback's result is dropped and Unit returned, so callers may pass lambdas that
        // return anything.
        EditorUtils.attachSelectionHandlers(editText, scope, { onHasSelection(); Unit }, { onNoSelection(); Unit })
    }

    /**
     * Forwards resId and context unchanged to EditorUtils.
     */
    @JvmStatic
    fun showToast(resId: Int, context: Context) = EditorUtils.showToastFromResource(resId, context)
}
