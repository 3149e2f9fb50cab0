/*
 * Builds a FrameTextsBinding by looking up seventeen children of a FrameLayout root, twelve
 * TextViews and five ImageViews, and keeps six of the TextViews. The lookups run in a fixed order,
 * and the first one that returns null ends the call through missing, whose exception message
 * includes that view's resource name.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.FrameTextsBinding
import app.util.SharedHelpers
import StringDecoder.StringDecoder
import views.ViewFinder
import com.reader.reapdf.edi.R

/**
 * Binds the detail layout, checking child views in order and throwing at the first missing one.
 */
object DetailBinder2 : (View) -> FrameTextsBinding {
    override fun invoke(view: View): FrameTextsBinding {
        // The first lookup goes through SharedHelpers.resolveView and the rest through ViewFinder.
        // Each as cast throws ClassCastException if a view with that id exists but has another
        // type.
        SharedHelpers.resolveView(byteArrayOf(29, 84), view, view, R.id.adeqntu) as TextView? ?: missing(view, R.id.adeqntu)
        // Lookups whose results are not assigned only check that the view is present and has the
        // right type.
        ViewFinder.findChildViewById(R.id.adobegetat, view) as TextView? ?: missing(view, R.id.adobegetat)
        ViewFinder.findChildViewById(R.id.bowonall, view) as TextView? ?: missing(view, R.id.bowonall)
        ViewFinder.findChildViewById(R.id.buckffe, view) as ImageView? ?: missing(view, R.id.buckffe)
        ViewFinder.findChildViewById(R.id.capsluenc, view) as ImageView? ?: missing(view, R.id.capsluenc)
        ViewFinder.findChildViewById(R.id.crisclos, view) as ImageView? ?: missing(view, R.id.crisclos)
        ViewFinder.findChildViewById(R.id.frolac, view) as ImageView? ?: missing(view, R.id.frolac)
        ViewFinder.findChildViewById(R.id.gripmis, view) as TextView? ?: missing(view, R.id.gripmis)
        val holipl = ViewFinder.findChildViewById(R.id.holipl, view) as TextView? ?: missing(view, R.id.holipl)
        ViewFinder.findChildViewById(R.id.inhcat, view) as ImageView? ?: missing(view, R.id.inhcat)
        val institica = ViewFinder.findChildViewById(R.id.institica, view) as TextView? ?: missing(view, R.id.institica)
        ViewFinder.findChildViewById(R.id.magsift, view) as TextView? ?: missing(view, R.id.magsift)
        val premirittl = ViewFinder.findChildViewById(R.id.premirittl, view) as TextView? ?: missing(view, R.id.premirittl)
        val repuou = ViewFinder.findChildViewById(R.id.repuou, view) as TextView? ?: missing(view, R.id.repuou)
        val rigompas = ViewFinder.findChildViewById(R.id.rigompas, view) as TextView? ?: missing(view, R.id.rigompas)
        val tapoduc = ViewFinder.findChildViewById(R.id.tapoduc, view) as TextView? ?: missing(view, R.id.tapoduc)
        ViewFinder.findChildViewById(R.id.trecarc, view) as TextView? ?: missing(view, R.id.trecarc)

        // Arguments follow the binding's constructor order: the root, then holipl, institica,
        // premirittl, repuou, rigompas and tapoduc.
        return FrameTextsBinding(
            view as FrameLayout,
            holipl,
            institica,
            premirittl,
            repuou,
            rigompas,
            tapoduc
        )
    }

    /**
     * Returning Nothing lets each elvis expression yield a non-null view type, so the kept values
     * need no further null checks.
     */
    private fun missing(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
}
