/*
 * Called once per recognizer as it finishes. The counter and the results list are shared by the
 * whole round.
 */
package app.restart

import android.graphics.Bitmap
import app.model.Recognizer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the recognizers of one round as they finish (with a result or a failure). When the last
 * one is done, the texts found in this round are added to [previous] and handed to [onAllDone].
 */
class ScreenshotMergeTask(
    val finishedCount: AtomicInteger,
    val recognizers: Map<Recognizer, String>,
    val eraser: RegionEraser,
    val tag: String,
    val results: MutableList<RecognizedText>,
    val bitmap: Bitmap,
    val onAllDone: (Bitmap, List<RecognizedText>) -> Any?,
    val previous: List<RecognizedText>
) : CompletionHandler {
    override fun invoke() {
        // Only the call that lifts the count to exactly the number of recognizers merges: with 3
        // recognizers, the third finish triggers it.
        if (finishedCount.incrementAndGet() == recognizers.size) {
            // Earlier texts come first, then this round's texts.
            val merged = ArrayList<RecognizedText>(previous)
            // The list is copied while holding its monitor, so writers that lock it too cannot
            // change it mid-copy.
            synchronized(results) {
                merged.addAll(results)
            }
            onAllDone(bitmap, merged)
        }
    }
}
