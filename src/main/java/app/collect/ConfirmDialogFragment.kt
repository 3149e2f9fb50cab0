/*
 * When bindingFactory is null, onCreateView returns null and the fragment has no view; options are
 * only stored here.
 */
package app.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Dialog whose content view comes from [bindingFactory]; [options] are the arguments it was built with. */
class ConfirmDialogFragment : DialogFragment() {
    var options: List<Any?> = emptyList()
    var bindingFactory: InputBindingFactory? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindingFactory?.create(inflater, container)
}
