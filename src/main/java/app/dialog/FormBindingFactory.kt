/*
 * Builds a RadioFormBinding from an inflated view with the same fail-fast chain as
 * DialogBindingFactory, here over radio buttons, a radio group and text views. Each lookup sets id
 * before searching, so when a lookup returns null the exception message carries the resource name
 * of that missing view. The binding is built only when every lookup succeeds, and the root view is
 * cast to FrameLayout.
 */
package app.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import StringDecoder.StringDecoder
import app.ui.binding.RadioFormBinding
import app.util.SharedHelpers
import app.util.ViewFinder
import com.reader.reapdf.edi.R

object FormBindingFactory : (View) -> RadioFormBinding {
    override fun invoke(view: View): RadioFormBinding {
        var id = R.id.bowonall
        // This lookup goes through SharedHelpers.findView and only gates the chain; its result is
        // not passed to the binding.
        if ((SharedHelpers.findView(byteArrayOf(29, 84), view, view, R.id.bowonall) as TextView?) != null) {
            id = R.id.distieneti
            val firstOption = ViewFinder.findChildViewById(R.id.distieneti, view) as RadioButton?
            if (firstOption != null) {
                id = R.id.earbow
                val optionGroup = ViewFinder.findChildViewById(R.id.earbow, view) as RadioGroup?
                if (optionGroup != null) {
                    id = R.id.enjoycove
                    val secondOption = ViewFinder.findChildViewById(R.id.enjoycove, view) as RadioButton?
                    if (secondOption != null) {
                        id = R.id.haball
                        val thirdOption = ViewFinder.findChildViewById(R.id.haball, view) as RadioButton?
                        if (thirdOption != null) {
                            id = R.id.holipl
                            val titleText = ViewFinder.findChildViewById(R.id.holipl, view) as TextView?
                            if (titleText != null) {
                                id = R.id.infljec
                                val fourthOption = ViewFinder.findChildViewById(R.id.infljec, view) as RadioButton?
                                if (fourthOption != null) {
                                    id = R.id.mencurat
                                    val moreText = ViewFinder.findChildViewById(R.id.mencurat, view) as TextView?
                                    if (moreText != null) {
                                        // Arguments follow the lookup order; a root that is not a
                                        // FrameLayout makes the cast throw ClassCastException.
                                        return RadioFormBinding(
                                            view as FrameLayout,
                                            firstOption,
                                            optionGroup,
                                            secondOption,
                                            thirdOption,
                                            titleText,
                                            fourthOption,
                                            moreText,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view up to holipl present but infljec missing, id is R.id.infljec
        // here and its name is appended to the decoded prefix.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }
}
