/*
 * Renders the view model's current page to a bitmap and builds one labelled text region per text
 * line. It then blanks every word box out of the bitmap and starts asynchronous recognition on the
 * erased image. An ActionDispatcher holding the line regions becomes the eraser's result callback.
 * Both the success and failure listeners receive the eraser, the erased bitmap and one shared
 * results list, and load returns before either runs.
 */
package app.pdfview

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import app.adapter.ActionHandler
import app.adapter.CallbackRouter
import app.consent.DispatchingCallback
import app.dispatch.ActionDispatcher
import app.launcher.ActivityRouteLambda
import app.restart.RegionEraser
import app.restart.TextRegion
import app.image.BitmapHolder
import com.google.android.gms.tasks.Task
import com.pdf.pro.MuPDFCore
import com.pdf.pro.TextWord

class PageTextLoader(
    private val viewModel: DocumentViewModel,
    private val core: MuPDFCore,
    private val routeAction: ActivityRouteLambda
) {

    fun load() {
        // Sizes are truncated to whole pixels at one pixel per page unit, e.g. 595.3 x 841.9 gives
        // a 595 x 841 bitmap; a dimension under 1 makes createBitmap throw.
        val pageSize: PointF = core.getPageSize(viewModel.recentIndex)
        val width: Int = pageSize.x.toInt()
        val height: Int = pageSize.y.toInt()
        val size = Point(width, height)
        val cookie: MuPDFCore.Cookie = core.Cookie()
        val pageBitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888)
        // We use the view model's current index to get the page and words
        core.drawPage(pageBitmap, viewModel.recentIndex, size.x, size.y, 0, 0, size.x, size.y, cookie)
        cookie.destroy()

        val structuredRelevantText = mutableListOf<TextRegion>()
        // A null result makes the !! below throw a NullPointerException.
        val wordsForSelometry: Array<Array<TextWord>>? = core.textLines(viewModel.recentIndex)
        for (line in wordsForSelometry!!) {
            val paragraphSb = StringBuilder()
            // Track the bounding box of the line/paragraph
            var paraLeft = 0f
            var paraTop = 0f
            var paraRight = 0f
            var paraBottom = 0f
            // Counts words already merged, so index wordCount - 1 is always the previous word of
            // this line.
            var wordCount = 0
            for (word in line) {
                // Update line bounds
                if (wordCount == 0) {
                    paraLeft = word.left
                    paraTop = word.top
                    paraRight = word.right
                    paraBottom = word.bottom
                } else {
                    paraLeft = Math.min(word.left, paraLeft)
                    paraTop = Math.min(word.top, paraTop)
                    paraRight = Math.max(word.right, paraRight)
                    paraBottom = Math.max(word.bottom, paraBottom)

                    // Add space if there's a gap between words
                    if (word.left > line[wordCount - 1].right) {
                        // Only reached from the second word on; e.g. a previous right of 120 and a
                        // left of 124 adds a space, while a left of 120 or less joins the words.
                        paragraphSb.append(" ")
                    }
                }
                paragraphSb.append(word.w)
                wordCount++
            }

            // Every line adds a region, and an empty line adds an empty label with a 0,0,0,0 rect.
            structuredRelevantText.add(
                TextRegion(
                    label = paragraphSb.toString(),
                    bounds = RectF(paraLeft, paraTop, paraRight, paraBottom)
                )
            )
        }

        val textEraser = RegionEraser()

        // Gather all words into the flat list with bounding boxes
        val allWords = core.textLines(viewModel.recentIndex)
        val allWordsWithBounds = mutableListOf<RectF>()
        for (line in allWords!!) {
            // Each TextWord goes in as its own RectF, so single word boxes, not the line unions,
            // are erased.
            allWordsWithBounds.addAll(line.toList())
        }

        // Produce an erased bitmap, removing text
        val erasedBitmap = RegionEraser.eraseRegions(pageBitmap, allWordsWithBounds.toTypedArray())

        // The dispatcher is set before recognition starts, so it is already on the eraser when
        // either listener runs.
        textEraser.resultCallback = ActionDispatcher(11, viewModel, structuredRelevantText, routeAction)

        // Run recognition on the erased bitmap and route success and failure to the eraser
        val results = ArrayList<Any>()
        val image = BitmapHolder.fromBitmap(erasedBitmap)
        val task: Task<*> = textEraser.recognizer.value.process(image)
        val successHandler = ActionHandler(2, textEraser, erasedBitmap, results)
        // Listeners added without an executor run on the main thread after the task completes.
        task.addOnSuccessListener(CallbackRouter(successHandler, 14))
            .addOnFailureListener(DispatchingCallback(1, textEraser, erasedBitmap, results))
    }
}
