/*
 * Runs a staged text-recognition pipeline over a bitmap, where each stage is an instance of this
 * callable bound to a RegionEraser. Every stage that calls runRecognizers passes in a new instance
 * with the next branch number as its continuation. Stages therefore advance from 0 to 1 to 2. The
 * list in the second argument carries the recognized text collected so far from stage to stage.
 * The fallback branch is bound to a NullableChecker instead and returns a Boolean.
 */
package app.restart

import android.graphics.Bitmap
import app.adapter.CallbackRouter
import app.checks.NullableChecker
import app.dispatch.ActionDispatcher
import app.events.PaidEventHandler
import app.image.BitmapHolder
import app.model.Recognizer
import app.kind.TypeDescriptor
import app.ocr.engine.RecognizerApi
import StringDecoder.StringDecoder
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound two-argument function reference whose target depends on [branch]:
 *
 * - 0 and 1 run a chain of recognizers on a bitmap and continue with the next branch
 * - 2 runs the last recognizer, or reports the collected results for an unusable bitmap
 * - any other value updates a [NullableChecker]
 */
class BitmapProcessingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val branch: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Fixes the arity at 2, the owner at RegionEraser and the flags at 0. Only the name and
     * signature differ, depending on whether branch equals 2.
     */
    constructor(receiver: Any?, branch: Int) : this(
        2,
        receiver,
        RegionEraser::class.java,
        if (branch == 2) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()),
        if (branch == 2) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()),
        0,
        branch,
    )

    /**
     * The receiver and both arguments are cast according to the branch, so a mismatched receiver
     * or argument type throws ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (branch) {
            0 -> {
                val target = receiver as RegionEraser
                // toMap keeps the order of these pairs, but a recognizer that appears twice keeps
                // only its last label.
                val chain = listOf(
                    target.devanagariRecognizer.value as Recognizer to StringDecoder.decode(byteArrayOf()),
                    target.japaneseRecognizer.value as Recognizer to StringDecoder.decode(byteArrayOf()),
                    target.koreanRecognizer.value as Recognizer to StringDecoder.decode(byteArrayOf())
                )
                // The new instance with branch 1 is handed over as the callback that
                // runRecognizers continues with.
                target.runRecognizers(
                    p0 as Bitmap, chain.toMap(),
                    StringDecoder.decode(byteArrayOf()), p1 as List<RecognizedText>, BitmapProcessingFunction(target, 1)
                )
                return Unit
            }

            1 -> {
                val target = receiver as RegionEraser
                // Omits the Devanagari recognizer from the branch 0 chain and hands branch 2 over
                // as the next step.
                val chain = listOf(
                    target.japaneseRecognizer.value as Recognizer to StringDecoder.decode(byteArrayOf()),
                    target.koreanRecognizer.value as Recognizer to StringDecoder.decode(byteArrayOf())
                )
                target.runRecognizers(
                    p0 as Bitmap, chain.toMap(),
                    StringDecoder.decode(byteArrayOf()), p1 as List<RecognizedText>, BitmapProcessingFunction(target, 2)
                )
                return Unit
            }

            2 -> {
                val target = receiver as RegionEraser
                val input = p0 as Bitmap
                val collector = p1 as List<RecognizedText>

                with(target) {
                    // A recycled bitmap, or one with a width or height of 0, skips recognition,
                    // and the collected results are reported as they are.
                    if (input.isRecycled || input.width == 0 || input.height == 0) {
                        notifyResults(collector)
                    } else {
                        (koreanRecognizer.value as RecognizerApi).process(BitmapHolder.fromBitmap(input))
                            .addOnSuccessListener(CallbackRouter(ActionDispatcher(2, target, collector), 13))
                            .addOnFailureListener(PaidEventHandler(3, target, collector))
                    }
                }
                return Unit
            }

            else -> {
                val descriptor = p0 as TypeDescriptor
                val index = (p1 as Number).toInt()
                val target = receiver as NullableChecker
                // The result is true only when position index is not nullable in the descriptor
                // while its element type is. For example, isNullableAt(1) = false with a nullable
                // element type gives true.
                target.result = !descriptor.isNullableAt(index) && descriptor.getElementType(index).isNullable
                // The Boolean is also stored on the checker, so later reads of result see this
                // value.
                return target.result
            }
        }
    }
}
