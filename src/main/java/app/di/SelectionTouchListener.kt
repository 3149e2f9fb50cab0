/*
 * After each finger lift on the EditText, schedules a short delayed check of whether text is
 * selected and runs the matching callback. The job holder is shared with attachSelectionHandlers,
 * so a lift within 100 ms of the previous one cancels the pending check, and only the last lift in
 * such a burst reports.
 */
package app.di

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectionTouchListener(
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: LifecycleCoroutineScope,
    val editText: EditText,
    val onHasSelection: Function0<Unit>,
    val onNoSelection: Function0<Unit>
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Action 1 is MotionEvent.ACTION_UP, so only a finger lift starts the check.
        if (event.getAction() == 1) {
            val existingJob = jobRef.element
            existingJob?.cancel(null)

            // Wait briefly so the selection state is settled before checking it
            jobRef.element =
                scope.launch {
                    // The job runs in the lifecycle scope, so the check is cancelled if the
                    // lifecycle is destroyed first.
                    delay(100)

                    if (editText.hasSelection()) {
                        onHasSelection.invoke()
                    } else {
                        onNoSelection.invoke()
                    }
                }
        }

        // Returning false lets the EditText still handle the touch itself, moving the cursor and
        // changing the selection.
        return false
    }
}
