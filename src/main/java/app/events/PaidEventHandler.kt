/*
 * When a recognizer fails, ignores the error and reports the results already gathered from earlier
 * recognizers as the final result.
 */
package app.events

import app.restart.RecognizedText
import app.restart.RegionEraser
import com.google.android.gms.tasks.OnFailureListener

/**
 * Handles a recognizer that failed; [kind] 3: [eraser] reports what the earlier recognizers found
 * ([results]) as the final result.
 */
class PaidEventHandler(
    val kind: Int,
    val eraser: RegionEraser,
    val results: List<RecognizedText>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        eraser.notifyResults(results)
    }
}
