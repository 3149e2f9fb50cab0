/*
 * Refreshes the activity's list controls from one callback chosen by mode. Mode 0 takes a nullable
 * list, submits it to the adapter (empty when null), refreshes, and shows actionIcon only when
 * items exist. Any other mode takes an Int and sets actionIcon's image and visibility. It also
 * enables submitButton for positive values.
 */
package app.ui.click

import app.ui.binding.AdsConfig

import com.reader.reapdf.edi.R

import dordano.autheuak.sinnar.ficklurtai.fracivi.AdmpreActivity

class SlideIndicatorUpdater(val activity: AdmpreActivity, val mode: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        if (mode != 0) {
            val i = obj as Int
            // For example, 5 with 5 adapter items selects premitiv, and 4 selects stronmen.
            val isLastPage = i == activity.getAdapter().getItemCount()
            activity.binding.actionIcon.setImageResource(if (isLastPage) R.drawable.premitiv else R.drawable.stronmen)
            // 8 and 0 are View.GONE and View.VISIBLE, so an empty query hides the icon.
            activity.binding.actionIcon.visibility = if (activity.getAdapter().query.isEmpty()) 8 else 0
            activity.binding.submitButton.isEnabled = i > 0
            return Unit
        }
        val list = obj as List<*>?
        activity.getAdapter().submitItems(list.orEmpty())
        activity.getAdapter().refresh()
        val actionIcon = activity.binding.actionIcon
        actionIcon.visibility = if (list != null && !list.isEmpty()) 0 else 8
        return Unit
    }
}
