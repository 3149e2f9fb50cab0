/*
 * Runs several text recognizers over one bitmap at the same time and gathers their results. It can
 * also clear rectangles in a bitmap to transparent. runRecognizers wraps the bitmap once and
 * starts each recognizer's task. Successes go to a PdfLambda that fills a shared success list, and
 * failures go straight to a ScreenshotMergeTask that holds that list, an AtomicInteger counter,
 * the recognizer map and the caller's completion. notifyResults turns results into TextRegion
 * values for resultCallback.
 */
package app.restart

import StringDecoder.StringDecoder
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import app.adapter.CallbackRouter
import lazy.LazyFactory
import lazy.LazyValue
import app.dispatch.ActionDispatcher
import app.dispatch.SwitchAction
import app.image.BitmapHolder
import app.model.Recognizer
import app.model.RegionSet
import app.recognition.ImageRecognizer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs text recognizers over a bitmap and reports the recognized text regions
 * to [resultCallback]. Also clears given rectangles out of a bitmap.
 */
class RegionEraser {

    /**
     * When null, notifyResults builds the regions but delivers them nowhere.
     */
    var resultCallback: ActionDispatcher? = null

    /**
     * Each recognizer is built only when its value is first read.
     */
    val latinRecognizer: LazyValue = LazyFactory.create(SwitchAction(9))
    val devanagariRecognizer: LazyValue = LazyFactory.create(SwitchAction(10))
    val japaneseRecognizer: LazyValue = LazyFactory.create(SwitchAction(11))
    val koreanRecognizer: LazyValue = LazyFactory.create(SwitchAction(8))
    val chineseRecognizer: LazyValue = LazyFactory.create(SwitchAction(12))

    /**
     * Runs the Latin, Devanagari and Japanese recognizers together. The regions passed in travel
     * with the call, and completion is handed to a BitmapProcessingFunction with selector 2.
     */
    fun recognizeAll(bitmap: Bitmap, originalRegions: ArrayList<RecognizedText>) {
        runRecognizers(
            bitmap,
            mapOf(
                (latinRecognizer.value as Recognizer) to StringDecoder.decode(byteArrayOf()),
                (devanagariRecognizer.value as Recognizer) to StringDecoder.decode(byteArrayOf()),
                (japaneseRecognizer.value as Recognizer) to StringDecoder.decode(byteArrayOf())
            ),
            StringDecoder.decode(byteArrayOf()),
            originalRegions,
            BitmapProcessingFunction(
                2,
                this,
                RegionEraser::class.java,
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                0,
                0
            )
        )
    }

    /** The default (Latin) recognizer, for a caller that runs one recognizer first. */
    @Suppress("UNCHECKED_CAST")
    val recognizer: Lazy<Recognizer>
        get() = latinRecognizer as Lazy<Recognizer>

    /** The first recognizer found [results] and [bitmap] has their regions erased: the others run on what is left. */
    @Suppress("UNCHECKED_CAST")
    fun updateResult(bitmap: Bitmap, results: List<Any?>) = recognizeAll(bitmap, ArrayList(results as List<RecognizedText>))

    /** The first recognizer failed: the others still run on [bitmap]. */
    @Suppress("UNCHECKED_CAST")
    fun handleFailure(bitmap: Bitmap, results: ArrayList<*>) = recognizeAll(bitmap, results as ArrayList<RecognizedText>)

    /**
     * Keeps the order of results. A missing text becomes an empty string, and missing bounds
     * become an empty RectF at the origin.
     */
    fun notifyResults(results: List<RecognizedText>) {
        val textRegions = ArrayList<TextRegion>(results.size)
        for (result in results) {
            val regionSet = result.regionSet
            textRegions.add(TextRegion(regionSet.text ?: "", regionSet.bounds?.toRectF() ?: RectF()))
        }
        resultCallback?.invoke(textRegions)
    }

    /**
     * Starts every recognizer in [recognizersWithScripts] on [bitmap]. When there is nothing
     * to recognize, [onAllDone] gets the bitmap and [originalRegions] right away.
     */
    fun runRecognizers(
        bitmap: Bitmap,
        recognizersWithScripts: Map<Recognizer, String>,
        tag: String,
        originalRegions: List<RecognizedText>,
        onAllDone: (Bitmap, List<RecognizedText>) -> Any?
    ) {
        // A recycled or zero-sized bitmap, or an empty recognizer map, skips recognition and calls
        // onAllDone at once on the caller's thread, so the caller still gets its completion.
        if (bitmap.isRecycled || bitmap.width == 0 || bitmap.height == 0 || recognizersWithScripts.isEmpty()) {
            onAllDone(bitmap, originalRegions)
            return
        }

        // One input image is shared by every recognizer, so the bitmap is wrapped only once.
        val inputImage = BitmapHolder.fromBitmap(bitmap)
        val successResults = mutableListOf<RecognizedText>()
        // The counter and list are shared by callbacks that may finish in any order, so the count
        // uses an atomic type.
        val finishedCount = AtomicInteger(0)

        val deliverWhenDone = ScreenshotMergeTask(
            finishedCount,
            recognizersWithScripts,
            this,
            tag,
            successResults,
            bitmap,
            onAllDone,
            originalRegions
        )

        for ((recognizer, script) in recognizersWithScripts) {
            val task = (recognizer as ImageRecognizer).process(inputImage)
            // Each success callback carries its own script label, so the results can be tagged by
            // recognizer.
            val onSuccess = PdfLambda(0, deliverWhenDone, successResults, this, script)
            // A failure is routed straight to deliverWhenDone and adds nothing to successResults.
            task.addOnSuccessListener(CallbackRouter(onSuccess, 11))
                .addOnFailureListener(CallbackRouter(deliverWhenDone, 12))
        }
    }

    companion object {
        // Returns the original [bitmap] when [regions] is empty or the bitmap cannot be copied.
        fun eraseRegions(bitmap: Bitmap, regions: Array<RectF>): Bitmap {
            // With no regions, the same instance comes back and no copy is made.
            if (regions.isEmpty()) return bitmap
            // Canvas needs a mutable bitmap, so drawing goes on an ARGB_8888 copy and the input
            // stays untouched. copy returns null when it fails.
            val mutable = bitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return bitmap
            val canvas = Canvas(mutable)
            val paint = Paint().apply {
                // CLEAR sets every covered pixel to alpha 0. For example, RectF(10,10,20,20) makes
                // a 10 by 10 block transparent.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
            for (region in regions) {
                canvas.drawRect(region, paint)
            }
            return mutable
        }

        fun createResult(regionSet: RegionSet, script: String): RecognizedText {
            // The elements are read while holding the regionSet's lock.
            val elements = synchronized(regionSet) {
                regionSet.elements
            }
            // The lowest element confidence becomes the score: confidences 0.9 and 0.6 give 0.6,
            // and no elements give 0.
            val variance = elements.map { it.confidence }.minOrNull() ?: 0f
            return RecognizedText(regionSet, script, variance)
        }

        /**
         * The JvmName keeps this extension's JVM signature from clashing with toRectF(Rect) below.
         * Rect(1,2,3,4) becomes RectF(1f,2f,3f,4f).
         */
        @JvmName("rectToRectF") fun Rect.toRectF() = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

        fun toRectF(rect: Rect): RectF = rect.toRectF()

    }
}
