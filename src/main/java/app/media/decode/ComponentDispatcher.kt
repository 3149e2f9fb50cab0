/*
 * Routes many unrelated callbacks through one class, where the kind given to the constructor picks
 * the behavior. apply converts playback times, extractor names and track selections, and it also
 * turns a styled-text object into a Bundle and back. create hands out executors, and
 * getExtractorConstructor looks up optional extractor classes by reflection. Kinds 26 and 27 of
 * apply are inverses: 27 flattens the object into a Bundle with numeric span types and PNG bytes,
 * and 26 rebuilds it, filling absent keys with sentinel defaults. Kind 23 creates a nested kind-25
 * dispatcher, and no other state is shared beyond the immutable kind.
 */
package app.media.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import app.ads.NativeAdHandler
import app.ads.callbacks.CallbackHandler
import app.ads.loader.EmptyAdLoader
import app.ads.rules.RuleEvaluator
import app.collect.SelectionBuilder
import app.collect.TrackGroupMapper
import app.events.EventLogger
import app.handlers.ButtonClickListener
import app.media.extract.AdPresenter
import app.media.extract.MediaExtractor
import app.media.extract.impl.DefaultExtractor
import app.media.timing.PlaybackTime
import app.media.tracks.BindingInflaterHolder
import app.media.tracks.TrackGroupList
import app.translate.listeners.TranslatorListener
import app.translate.options.OptionsHolder
import app.translate.options.TranslatorOptions
import app.ui.text.AnnotationSpan
import app.ui.text.AppOpenAdHandler
import app.ui.text.ColorSpan
import app.ui.text.SpanKeys
import app.ui.text.StrikeSpan
import app.util.ErrorCallback
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import player.ShareRequest
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Objects

/**
 * Every kind-dependent method switches on kind, and a kind a method doesn't list falls to that
 * method's else branch, so one instance acts differently per interface; kind 17 means the FLAC
 * lookup in getExtractorConstructor but the position fallback in apply.
 */
class ComponentDispatcher(@JvmField val kind: Int) : BannerResultCollector,
    OptionsHolder,
    TranslatorListener,
    RuleEvaluator,
    CallbackHandler,
    AdCallbackWrapper,
    ButtonClickListener,
    AdPresenter,
    OnAttributionChangedListener,
    OnCompleteListener<Any?>,
    OnFailureListener, ErrorCallback {
    /**
     * The tag argument is ignored and only kind is kept, so two instances with equal kinds behave
     * identically whatever tag they received.
     */
    constructor(tag: Any?, kind: Int) : this(kind)

    companion object {
        // Delegates to ContentQuery.decode and turns both of its failure types into
        // NativeAdHandler, so callers catch one exception type; the ShareRequest case puts the
        // array size and the requested length in the message, e.g. data.size 1024 beside input
        // length 2048, so the two can be compared.
        @JvmStatic
        @Throws(NativeAdHandler::class)
        fun decodeBitmap(length: Int, data: ByteArray): Bitmap {
            try {
                return query.ContentQuery.decode(length, data)
            } catch (e: ShareRequest) {
                throw NativeAdHandler(
                    "Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + length + ")",
                    e
                )
            } catch (e: IOException) {
                // The IOException is wrapped without an added message.
                throw NativeAdHandler(e)
            }
        }
    }

    /**
     * Only a check that returns nothing and stores nothing: it throws NullPointerException when
     * groups is null and ClassCastException when obj is not a TrackGroupList.
     */
    override fun accept(obj: Any?) {
        Objects.requireNonNull((obj as TrackGroupList).groups)
    }

    /**
     * Each branch casts obj unchecked, so an argument of the wrong type throws ClassCastException
     * instead of returning null.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
            2 -> return (obj as PlaybackTime).positionUs
            3 -> return (obj as PlaybackTime).durationUs
            // Yields the simple class name of the object returned by instance(), not the name of
            // the extractor passed in.
            22 -> return (obj as MediaExtractor).instance().javaClass.simpleName
            // Maps every track group through a fresh kind-25 dispatcher and gives the mapped
            // results to SelectionBuilder.build; the nested kind must stay 25 because that branch
            // reads each group's element.
            23 -> return SelectionBuilder.build(
                TrackGroupMapper.mapEach(
                    (obj as BindingInflaterHolder).trackGroups.groups,
                    ComponentDispatcher(25)
                )
            )

            // Reached once per group through the kind-23 mapping above.
            25 -> return (obj as UW3W3.wwWWw_2).vvwwW
            26 -> {
                // Reads a Bundle in the layout kind 27 writes; a null Bundle throws at the !!
                // below.
                val bundle = obj as Bundle?
                var text: CharSequence? =
                    bundle!!.getCharSequence(AppOpenAdHandler.textKey)
                if (text != null) {
                    val spanBundles =
                        bundle.getParcelableArrayList<Bundle>(AppOpenAdHandler.spansKey)
                    // Spans are restored only when both the text and the span list exist; the text
                    // is then replaced by a SpannableString so setSpan can be applied to it.
                    if (spanBundles != null) {
                        val spannable = SpannableString.valueOf(text)
                        text = spannable
                        for (spanBundle in spanBundles) {
                            val start = spanBundle.getInt(SpanKeys.start)
                            val end = spanBundle.getInt(SpanKeys.end)
                            val flags = spanBundle.getInt(SpanKeys.flags)
                            // An absent type reads as -1, which matches no branch, so that entry
                            // is skipped, as is any type other than 1, 2 or 3.
                            val type = spanBundle.getInt(SpanKeys.type, -1)
                            val spanData = spanBundle.getBundle(SpanKeys.spanBundle)
                            // Type codes mirror kind 27: 1 is annotation, 2 is color and 3 is
                            // strike; types 1 and 2 need their nested data Bundle, otherwise the
                            // !! throws NullPointerException.
                            if (type != 1) {
                                if (type == 2) {
                                    // Example: an entry with type 2, start 0, end 4 and three
                                    // color ints puts one ColorSpan over the first four characters
                                    // with the stored flags.
                                    spannable.setSpan(
                                        ColorSpan(
                                            spanData!!.getInt(ColorSpan.firstKey),
                                            spanData.getInt(
                                                ColorSpan.secondKey
                                            ),
                                            spanData.getInt(
                                                ColorSpan.thirdKey
                                            )
                                        ), start, end, flags
                                    )
                                } else if (type == 3) {
                                    spannable.setSpan(StrikeSpan(), start, end, flags)
                                }
                            } else {
                                // An annotation entry lacking its value string fails in
                                // requireNonNull rather than producing an empty annotation.
                                spannable.setSpan(
                                    AnnotationSpan(
                                        Objects.requireNonNull<Any?>(
                                            spanData!!.getString(
                                                AnnotationSpan.valueKey
                                            )
                                        ) as String,
                                        spanData.getInt(
                                            AnnotationSpan.indexKey
                                        )
                                    ), start, end, flags
                                )
                            }
                        }
                    }
                }
                // Alignments are read as Serializable and cast; a missing key gives null.
                val alignment: Layout.Alignment? =
                    bundle.getSerializable(AppOpenAdHandler.alignmentKey) as Layout.Alignment?
                val lineAlignment: Layout.Alignment? =
                    bundle.getSerializable(AppOpenAdHandler.lineAlignmentKey) as Layout.Alignment?
                var bitmap = bundle.getParcelable<Bitmap?>(AppOpenAdHandler.bitmapKey)
                // A directly parcelled Bitmap wins; only when it is absent are the PNG bytes
                // written by kind 27 decoded, and bytes that can't be decoded leave bitmap null.
                if (bitmap == null) {
                    val bitmapBytes = bundle.getByteArray(AppOpenAdHandler.bitmapBytesKey)
                    if (bitmapBytes != null) {
                        bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)
                    }
                }
                // Size and unit are restored only as a pair: if either key is missing, both keep
                // their sentinels, so a stored size without a unit is discarded.
                var textSize = -Float.MAX_VALUE
                var textSizeUnit = Int.MIN_VALUE
                if (bundle.containsKey(AppOpenAdHandler.textSizeKey) && bundle.containsKey(
                        AppOpenAdHandler.textSizeUnitKey
                    )
                ) {
                    textSize = bundle.getFloat(AppOpenAdHandler.textSizeKey)
                    textSizeUnit = bundle.getInt(AppOpenAdHandler.textSizeUnitKey)
                }
                // The optional values that follow share one pattern: a present key gives the
                // stored number and an absent key gives Int.MIN_VALUE or -Float.MAX_VALUE, except
                // background color (-16777216) and bottom spacing (0.0f).
                val shadowColor =
                    if (bundle.containsKey(AppOpenAdHandler.shadowColorKey)
                    ) bundle.getInt(
                        AppOpenAdHandler.shadowColorKey
                    ) else Int.MIN_VALUE
                val shadowRadius =
                    if (bundle.containsKey(AppOpenAdHandler.shadowRadiusKey)) bundle.getFloat(
                        AppOpenAdHandler.shadowRadiusKey
                    ) else -Float.MAX_VALUE
                val shadowType =
                    if (bundle.containsKey(AppOpenAdHandler.shadowTypeKey)
                    ) bundle.getInt(
                        AppOpenAdHandler.shadowTypeKey
                    ) else Int.MIN_VALUE
                // Line spacing follows the same both-or-neither rule as text size.
                var lineSpacingType = Int.MIN_VALUE
                var lineSpacing = -Float.MAX_VALUE
                if (bundle.containsKey(AppOpenAdHandler.lineSpacingKey) && bundle.containsKey(
                        AppOpenAdHandler.lineSpacingTypeKey
                    )
                ) {
                    lineSpacing = bundle.getFloat(AppOpenAdHandler.lineSpacingKey)
                    lineSpacingType = bundle.getInt(AppOpenAdHandler.lineSpacingTypeKey)
                }
                val paddingLeft =
                    if (bundle.containsKey(AppOpenAdHandler.paddingLeftKey)
                    ) bundle.getFloat(
                        AppOpenAdHandler.paddingLeftKey
                    ) else -Float.MAX_VALUE
                val paddingRight =
                    if (bundle.containsKey(AppOpenAdHandler.paddingRightKey)) bundle.getFloat(
                        AppOpenAdHandler.paddingRightKey
                    ) else -Float.MAX_VALUE
                val backgroundColor =
                    if (bundle.containsKey(AppOpenAdHandler.backgroundColorKey)
                    ) bundle.getInt(
                        AppOpenAdHandler.backgroundColorKey
                    ) else -16777216
                // The line break flag only holds when a background color was stored
                val lineBreak = bundle.getBoolean(AppOpenAdHandler.lineBreakKey, false) &&
                    bundle.containsKey(AppOpenAdHandler.backgroundColorKey)
                // Arguments must follow the constructor's parameter order; many neighbors share
                // the type Int or Float, so a swap would still compile and silently mislabel
                // values.
                return AppOpenAdHandler(
                    text,
                    alignment,
                    lineAlignment,
                    bitmap,
                    textSize,
                    textSizeUnit,
                    shadowColor,
                    shadowRadius,
                    shadowType,
                    lineSpacingType,
                    lineSpacing,
                    paddingLeft,
                    paddingRight,
                    lineBreak,
                    backgroundColor,
                    if (bundle.containsKey(AppOpenAdHandler.highlightColorKey)) bundle.getInt(
                        AppOpenAdHandler.highlightColorKey
                    ) else Int.MIN_VALUE,
                    if (bundle.containsKey(AppOpenAdHandler.bottomSpacingKey)) bundle.getFloat(
                        AppOpenAdHandler.bottomSpacingKey
                    ) else 0.0f
                )
            }

            27 -> {
                // Writes text and spans only for non-null text, then every scalar field, then the
                // bitmap as bytes, which is the layout kind 26 reads back.
                val cue = obj as AppOpenAdHandler
                val bundle = Bundle()
                val text = cue.text
                if (text != null) {
                    bundle.putCharSequence(AppOpenAdHandler.textKey, text)
                    // Only spans of the three known classes are saved, grouped in the order
                    // annotation, color, strike; any other span on the text is dropped.
                    if (text is Spanned) {
                        val spanned = text
                        val spanBundles: ArrayList<Bundle?> = ArrayList()
                        for (span in spanned.getSpans(0, spanned.length, AnnotationSpan::class.java)) {
                            val spanData = Bundle()
                            spanData.putString(AnnotationSpan.valueKey, span.value)
                            spanData.putInt(AnnotationSpan.indexKey, span.index)
                            // The numeric type handed to SpanKeys.toBundle must match the codes
                            // kind 26 switches on.
                            spanBundles.add(SpanKeys.toBundle(spanned, span, 1, spanData))
                        }
                        for (span in spanned.getSpans(0, spanned.length, ColorSpan::class.java)) {
                            val spanData = Bundle()
                            spanData.putInt(ColorSpan.firstKey, span.first)
                            spanData.putInt(ColorSpan.secondKey, span.second)
                            spanData.putInt(ColorSpan.thirdKey, span.third)
                            spanBundles.add(SpanKeys.toBundle(spanned, span, 2, spanData))
                        }
                        for (span in spanned.getSpans(
                            0,
                            spanned.length,
                            StrikeSpan::class.java
                        )) {
                            // Strike spans carry no data, so null is passed; kind 26 never reads
                            // the data Bundle for type 3.
                            spanBundles.add(SpanKeys.toBundle(spanned, span, 3, null))
                        }
                        // The span list key is written only when at least one span was found, so
                        // plain text round-trips without it.
                        if (!spanBundles.isEmpty()) {
                            bundle.putParcelableArrayList(AppOpenAdHandler.spansKey, spanBundles)
                        }
                    }
                }
                // Every scalar key is always written, sentinels included, so after a round trip
                // all of kind 26's containsKey checks succeed, sentinels come back as stored
                // values and lineBreak survives because the background color key is present.
                bundle.putSerializable(AppOpenAdHandler.alignmentKey, cue.alignment)
                bundle.putSerializable(AppOpenAdHandler.lineAlignmentKey, cue.lineAlignment)
                bundle.putFloat(AppOpenAdHandler.textSizeKey, cue.textSize)
                bundle.putInt(AppOpenAdHandler.textSizeUnitKey, cue.textSizeUnit)
                bundle.putInt(AppOpenAdHandler.shadowColorKey, cue.shadowColor)
                bundle.putFloat(AppOpenAdHandler.shadowRadiusKey, cue.shadowRadius)
                bundle.putInt(AppOpenAdHandler.shadowTypeKey, cue.shadowType)
                bundle.putInt(AppOpenAdHandler.lineSpacingTypeKey, cue.lineSpacingType)
                bundle.putFloat(AppOpenAdHandler.lineSpacingKey, cue.lineSpacing)
                bundle.putFloat(AppOpenAdHandler.paddingLeftKey, cue.paddingLeft)
                bundle.putFloat(AppOpenAdHandler.paddingRightKey, cue.paddingRight)
                bundle.putBoolean(AppOpenAdHandler.lineBreakKey, cue.lineBreak)
                bundle.putInt(AppOpenAdHandler.backgroundColorKey, cue.backgroundColor)
                bundle.putInt(AppOpenAdHandler.highlightColorKey, cue.highlightColor)
                bundle.putFloat(AppOpenAdHandler.bottomSpacingKey, cue.bottomSpacing)
                // The bitmap is stored as PNG bytes under bitmapBytesKey, the fallback key that
                // kind 26 decodes.
                val bitmap = cue.bitmap
                if (bitmap != null) {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    UW33.wWwvv_2.vUUvW(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream))
                    bundle.putByteArray(AppOpenAdHandler.bitmapBytesKey, byteArrayOutputStream.toByteArray())
                }
                return bundle
            }

            else -> {
                // Fallback for every other kind: reads positionUs and throws on a null obj; only
                // the exact value -9223372036854775807 is reported as 0, so 5000000 passes through
                // unchanged.
                val positionUs = (obj as PlaybackTime?)!!.positionUs
                return if (positionUs == -9223372036854775807L) 0L else positionUs
            }
        }
    }

    /**
     * Kinds 6, 7 and 8 each return the current value of a different ExecutorsRegistrar field, and
     * any other kind returns EmptyAdLoader; the continuation is never read.
     */
    override fun create(continuation: BannerLoadContinuation): Any? {
        return when (kind) {
            6 -> ExecutorsRegistrar.wWwvv.get()
            7 -> ExecutorsRegistrar.vvwwW.get()
            8 -> ExecutorsRegistrar.vvwvv.get()
            else -> EmptyAdLoader
        }
    }

    /**
     * Returns a one-element array holding a new DefaultExtractor, whatever the kind.
     */
    override fun createExtractors(): Array<MediaExtractor?> {
        return arrayOf<MediaExtractor?>(DefaultExtractor())
    }

    /**
     * Returns false for every input, regardless of version or the four values.
     */
    override fun evaluate(version: Int, first: Int, second: Int, third: Int, fourth: Int): Boolean {
        return false
    }

    /**
     * Logs one event with six key/value pairs whose values are the attribution's network, adgroup,
     * campaign, install referrer and creative; the event name and keys all come from
     * StringDecoder.decode.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        val instance = EventLogger.instance
        instance.logEvent(
            StringDecoder.StringDecoder.decode(byteArrayOf()),
            Pair(
                StringDecoder.StringDecoder.decode(byteArrayOf()),
                StringDecoder.StringDecoder.decode(byteArrayOf())
            ),
            Pair(
                StringDecoder.StringDecoder.decode(byteArrayOf()),
                attribution.network
            ),
            Pair(
                StringDecoder.StringDecoder.decode(byteArrayOf()),
                attribution.adgroup
            ),
            Pair(
                StringDecoder.StringDecoder.decode(byteArrayOf()),
                attribution.campaign
            ),
            Pair(
                StringDecoder.StringDecoder.decode(byteArrayOf()),
                attribution.fbInstallReferrer
            ),
            Pair(
                StringDecoder.StringDecoder.decode(byteArrayOf()),
                attribution.creative
            )
        )
    }

    /**
     * On success, a non-empty string result is saved to ConfigRegistry's shared preferences,
     * followed by the current time in milliseconds under a second key; an empty string counts as
     * null and nothing is written, and a non-String result throws ClassCastException at the cast.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            var result = task.result as String?
            if (result != null) {
                if (result.length <= 0) {
                    result = null
                }
                if (result != null) {
                    StringDecoder.StringDecoder.decode(byteArrayOf())
                    app.lifecycle.coroutines.ConfigRegistry.putString(
                        app.lifecycle.coroutines.ConfigRegistry.sharedPreferences,
                        StringDecoder.StringDecoder.decode(byteArrayOf()),
                        result
                    )
                    val timestampKey = StringDecoder.StringDecoder.decode(byteArrayOf())
                    val instance = app.lifecycle.coroutines.RequestGuard
                    app.lifecycle.coroutines.ConfigRegistry.putLong(timestampKey, System.currentTimeMillis())
                }
            }
        } else {
            StringDecoder.StringDecoder.decode(byteArrayOf())
            Objects.toString(task.exception)
        }
    }

    override fun onFailure(e: Exception) {
        StringDecoder.StringDecoder.decode(byteArrayOf())
        Objects.toString(e)
    }

    /**
     * Returns whatever the registrar's components property yields, independent of kind.
     */
    override fun registerComponents(componentRegistrar: ComponentRegistrar): MutableList<*> {
        return componentRegistrar.components
    }

    /**
     * Errors are swallowed; the call has no effect.
     */
    override fun onError(e: Exception) {
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Kind 17 gives FlacExtractor's int constructor only when FlacLibrary.isAvailable() returns
     * Boolean true and null otherwise, while every other kind gives MidiExtractor's no-arg
     * constructor; a missing class throws ClassNotFoundException, and asSubclass throws
     * ClassCastException if the class is not a MediaExtractor.
     */
    fun getExtractorConstructor(): Constructor<*>? {
        var constructor: Constructor<*>? = null
        when (kind) {

            17 -> {
                val flacLibrary = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                val isAvailable = flacLibrary.getMethod("isAvailable")
                // isAvailable is invoked with a null receiver, as a static method; a result that
                // is not a Boolean counts as unavailable.
                val available = isAvailable.invoke(null)
                if (available is Boolean && available) {
                    constructor = Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(MediaExtractor::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                }
                return constructor
            }

            else -> return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(MediaExtractor::class.java)
                .getConstructor()
        }
    }

    /**
     * Options are ignored; the call has no effect.
     */
    override fun setOptions(options: TranslatorOptions?) {
    }
}
