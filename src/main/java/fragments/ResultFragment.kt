/*
 * Its view is a bare clickable frame; each click invokes callback if one is set, and a click
 * before one is assigned does nothing.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

// Shown when the PDF is written; a click hands on to callback (opens the new document).
class ResultFragment : Fragment() {
    /**
     * Read at each click, so it can be set or replaced after the view is built.
     */
    var callback: (() -> Any?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            isClickable = true
            setOnClickListener { callback?.invoke() }
        }
    }
}
