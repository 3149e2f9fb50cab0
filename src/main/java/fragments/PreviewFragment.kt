/*
 * Shows the export's progress as a horizontal bar scaled 0 to 100, fed by the view model's status
 * LiveData, with a null status drawn as 0.
 */
package fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.lifecycle.coroutines.SwitchFunction0
import app.ui3.PdfExportViewModel

// Shown over the images-to-PDF screen while the PDF is written: the export's progress.
class PreviewFragment : Fragment() {
    // The screen's PdfExportViewModel, the activity's instance (SwitchFunction0 case 3).
    val viewModel = lazy(SwitchFunction0(this, 3))

    /**
     * Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
     * recreated view subscribes afresh instead of stacking observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val frame = FrameLayout(context).apply {
            // The clickable full-size frame takes every touch, so the screen beneath cannot be
            // used while the export runs.
            isClickable = true
            addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        (viewModel.value as PdfExportViewModel).statusLiveData.observe(viewLifecycleOwner) { progress.progress = it ?: 0 }
        return frame
    }
}
