/*
 * Shows the penraz string as a toast, and requireContext throws if the fragment is detached.
 */
package app.handlers2

import app.di.EditorUtils

import com.reader.reapdf.edi.R

internal suspend fun showToastCoroutine(fragment: ToolGridActivity) {
    EditorUtils.showToastFromResource(
        R.string.penraz,
        fragment.requireContext(),
    )
}
