/*
 * Top-level helpers that compile into one JVM class. They cover ActionMode callback wrapping,
 * TextView padding and text-direction settings, motion-easing interpolators read from theme
 * attributes, locale selection from a saved JSON preference, MediaStore-backed rename and delete
 * of downloaded files, ad-error construction and validation, and turning notification intent
 * extras into an analytics event. Locale handling runs in a fixed order: getSavedLocale, then
 * matchSupportedLocale against the getLanguages table, then applyLocale or applyLocaleToContext
 * installs the result. File operations report through callbacks rather than return values.
 * resolveMotionEasing relies on isFunctionCall and parseControlPoint to validate the attribute
 * string before it builds an interpolator.
 */
@file:JvmName("CompatUtils")

package app.share

import app.files.DownloadedFile
import app.restart.DefaultResultTask
import app.restart.PrefsStore
import scale.ScaleTypeMapper
import StringDecoder.StringDecoder
import reader.ByteStringReader
import messaging.BannerResultCollector
import handlers.PaidEventHandler
import checks.AdCallbackWrapper
import query.ContentQuery
import theme.BundleBuilder
import anim.InterpolatorFactory
import textparams.TextDirectionHelper
import textcompat.CallbackWrapper
import textcompat.LocaleHelper
import textcompat.TextApi28
import textcompat.TextLayoutHelper
import android.widget.TextView as CompatTextView
import app.ui4.ProcessInit
import analytics.AnalyticsListener
import kotlinx.coroutines.Job
import dordano.autheuak.sinnar.scourrig.Acutiver

import android.animation.TimeInterpolator
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.provider.MediaStore
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.ActionMode
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MobileAds
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.reader.reapdf.edi.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The callback is wrapped in CallbackWrapper only on API 26 and 27, and only when it is non-null
 * and not already a wrapper, so repeated calls never nest wrappers. On every other version the
 * callback passes through unchanged. unwrapCallback reverses this.
 */
fun wrapCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
  val sdk = Build.VERSION.SDK_INT
  val needsWrapping = sdk in 26..27 &&
    callback !is CallbackWrapper && callback != null
  return if (needsWrapping) CallbackWrapper(callback, view) else callback
}

const val DEFAULT_FLAGS = 0

var pendingJob: Job? = null

/**
 * Above API 29, a file whose isUnknownSize is false is renamed through MediaStore by
 * updateMediaFileName, and the callback's first flag is true. Otherwise the file is renamed on
 * disk inside its own folder and the first flag is false. The second flag tells whether the rename
 * took effect.
 */
fun moveMediaFile(
  file: DownloadedFile,
  context: Context,
  newName: String,
  onResult: (Boolean, Boolean) -> Unit
) {
  // Any exception, including one thrown by the MediaStore update, is printed and reported as
  // (false, false).
  runCatching {
    when {
      Build.VERSION.SDK_INT > 29 &&
        !file.isUnknownSize -> updateMediaFileName(file, context, newName, onResult)
      else -> {
        val oldFile = File(file.path)
        val newFile = File(file.folder, newName)
        var renamed = false
        // The disk rename runs only when the source exists and the target name is free, so an
        // existing file is never overwritten. If either condition fails, the rename is reported as
        // false.
        if (oldFile.exists() && !newFile.exists()) {
          renamed = oldFile.renameTo(newFile)
        }
        onResult(false, renamed)
      }
    }
  }.onFailure { it.printStackTrace(); onResult(false, false) }
}

/**
 * Type 16 is TypedValue.TYPE_INT_DEC. Only a decimal integer attribute returns its data. An
 * attribute that does not resolve, or one of any other type such as a hex integer, color or
 * reference, yields fallback.
 */
fun resolveIntAttr(context: Context, attr: Int, fallback: Int): Int {
  val typedValue = BundleBuilder.resolveTypedValue(attr, context)
  return when {
    typedValue != null &&
      typedValue.type == 16 -> typedValue.data
    else -> fallback
  }
}

fun newLocalePair(resId: Int, locale: Locale): Pair<Int, Locale> {
  return resId to locale
}

/**
 * Uses error code 103 under the same domain that newPangleError uses, so both kinds of error share
 * one domain.
 */
fun childUserError(): AdError {
  return AdError(103, "MobileAds.getRequestConfiguration() indicates the user is a child. Pangle SDK V71 or higher does not support child users.", "com.google.ads.mediation.pangle")
}

fun newAdError(i: Int, s: String?): AdError {
  return AdError(i, s, "")
}

/**
 * The ad unit ID is checked first, so when both IDs are missing only the ad unit error comes back.
 * Both errors use code 101, and null means both IDs are present. TextUtils.isEmpty treats null and
 * the empty string alike.
 */
fun validateAdIds(adUnitId: String?, placementId: String?): AdError? {
  return when {
    TextUtils.isEmpty(adUnitId) ->
      ContentQuery.newError(
        101,
        "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI."
      ).also { it.toString() }
    TextUtils.isEmpty(placementId) ->
      ContentQuery.newError(
        101,
        "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI."
      ).also { it.toString() }
    else -> null
  }
}

/**
 * Sets bottom padding so that the gap from the last baseline to the bottom edge equals padding.
 * The descent (or bottom when includeFontPadding is on) is positive below the baseline, so padding
 * - descent is the extra padding still needed. For example, padding 20 with descent 6 sets bottom
 * padding 14. If padding does not exceed the font's own extent, nothing changes.
 */
fun applyFontPaddingBottom(view: TextView, padding: Int) {
  AdCallbackWrapper.checkPadding(padding)
  val metrics = view.paint.fontMetricsInt
  val descent = when {
    view.includeFontPadding -> metrics.bottom
    else -> metrics.descent
  }
  if (padding > Math.abs(descent)) {
    view.setPadding(
      view.paddingLeft,
      view.paddingTop,
      view.paddingRight,
      padding - descent
    )
  }
}

/**
 * A value of 1 is the "true" setting for both RequestConfiguration tags. Either tag being true
 * counts as child-directed, while unspecified (-1) and false (0) do not.
 */
fun isChildDirected(): Boolean {
  val config = MobileAds.getRequestConfiguration()
  return config.tagForChildDirectedTreatment == 1 ||
    config.tagForUnderAgeOfConsent == 1
}

/**
 * Returns the callback held inside a CallbackWrapper, so callers get back their own callback.
 * Wrappers are recognised on API 26 and above, which covers the ones wrapCallback creates on 26
 * and 27.
 */
fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
  return when {
    callback is CallbackWrapper &&
      Build.VERSION.SDK_INT >= 26 -> callback.wrapped
    else -> callback
  }
}

/**
 * On API 28 and above the work is handed to TextApi28. Below that, top padding is set so the first
 * baseline sits padding pixels below the top edge. Ascent and top are negative, so top + padding
 * removes the font's own extent. For example, padding 24 with ascent -18 sets top padding 6.
 */
fun setFontPaddingTop(view: TextView, padding: Int) {
  AdCallbackWrapper.checkPadding(padding)
  if (Build.VERSION.SDK_INT >= 28) {
    TextApi28.setFontPaddingTop(view, padding)
    return
  }
  val metrics = view.paint.fontMetricsInt
  val top = when {
    view.includeFontPadding -> metrics.top
    else -> metrics.ascent
  }
  if (padding > Math.abs(top)) {
    view.setPadding(
      view.paddingLeft,
      top + padding,
      view.paddingRight,
      view.paddingBottom
    )
  }
}

fun setLineHeight(view: TextView, lineHeight: Int) {
  AdCallbackWrapper.checkPadding(lineHeight)
  val metrics = view.paint.getFontMetricsInt(null as Paint.FontMetricsInt?)
  if (lineHeight != metrics) {
    view.setLineSpacing((lineHeight - metrics).toFloat(), 1.0f)
  }
}

/**
 * Any failure, such as an invalid pattern, returns fallback instead of throwing. The pattern is
 * applied in the default locale.
 */
fun formatDate(
  date: Date,
  pattern: String,
  fallback: String
): String {
  return try {
    SimpleDateFormat(pattern, Locale.getDefault()).format(date)
  } catch (_: Throwable) {
    fallback
  }
}

/**
 * Starts from the decoded default text and replaces it with the formatted lastAccessed date when
 * both the file and the date exist. A null file or date keeps the default, and so does a
 * formatting failure, because formatDate then returns the same default.
 */
fun getFormattedDate(file: DownloadedFile?): String {
  val pattern = StringDecoder.decode(byteArrayOf())
  var result = StringDecoder.decode(byteArrayOf())
  file?.lastAccessed?.let { date ->
    formatDate(date, pattern, result)?.let { result = it }
  }
  return result
}

/**
 * Reads the stored locale JSON from the SharedPreferences held by PrefsStore. If that value is not
 * a SharedPreferences, it falls back to the private preferences named after the package.
 */
fun getSavedLocale(context: Context): Locale {
  val prefs = kotlin.runCatching {
    PrefsStore.preferences.value as SharedPreferences
  }.getOrElse {
    context.getSharedPreferences(context.packageName, 0)
  }
  val raw = PrefsStore.readValue(
    StringDecoder.decode(byteArrayOf()), "",
    prefs
  ) as String
  // A stored Locale is deserialized with Gson. If fromJson returns null, the !! throws, and the
  // catch handles that like unparsable data. Blank or failed data falls back to matching the
  // device default against the table, with the first table entry as fallback.
  val selected: Locale = when {
    !raw.isBlank() -> try {
        Gson().fromJson(raw, Locale::class.java)!!
      } catch (e: Exception) {
        e.printStackTrace()
        matchSupportedLocale(Locale.getDefault(), getLanguages().get(0).second)
      }
    else -> matchSupportedLocale(Locale.getDefault(), getLanguages().get(0).second)
  }
  selected.toString()
  return selected
}

/**
 * Fixed table of selectable languages, each pairing a display-name string resource with its
 * Locale. Order matters: the first entry is the fallback in getSavedLocale, and
 * matchSupportedLocale picks the earliest entry with the same language when no country matches. A
 * new list is built on every call.
 */
fun getLanguages(): List<Pair<Int, Locale>> {
  return listOf<Pair<Int, Locale>>(
    newLocalePair(R.string.lng_en, Locale.US),
    newLocalePair(R.string.lng_fr, Locale.FRANCE),
    newLocalePair(
      R.string.lng_pt,
      Locale(
        StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf())
      )
    ),
    newLocalePair(
      R.string.lng_es,
      Locale(
        StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf())
      )
    ),
    newLocalePair(R.string.lng_de, Locale.GERMANY),
    newLocalePair(R.string.lng_jp, Locale.JAPAN),
    newLocalePair(R.string.lng_ko, Locale.KOREA),
    newLocalePair(
      R.string.lng_da,
      Locale(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
    ),
    newLocalePair(
      R.string.lng_el,
      Locale(
        StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf())
      )
    ),
    newLocalePair(
      R.string.lng_fi,
      Locale(
        StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf())
      )
    ),
    newLocalePair(
      R.string.lng_ga,
      Locale(
        StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf())
      )
    ),
    newLocalePair(
      R.string.lng_ms,
      Locale(
        StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf())
      )
    ),
    newLocalePair(R.string.lng_nb, Locale(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))),
    newLocalePair(R.string.lng_nl, Locale(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))),
    newLocalePair(R.string.lng_ro, Locale(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))),
    newLocalePair(R.string.lng_sv, Locale(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))),
    newLocalePair(R.string.lng_th, Locale(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))),
    newLocalePair(R.string.lng_tr, Locale(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))),
    newLocalePair(
      R.string.lng_hi,
      Locale(
        StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf())
      )
    ),
    newLocalePair(R.string.lng_cn_zh, Locale.SIMPLIFIED_CHINESE),
    newLocalePair(R.string.lng_cn_tw, Locale.TRADITIONAL_CHINESE)
  )
}

/**
 * matchSupportedLocale is called with a null fallback, so a saved locale whose language is
 * unsupported is used as is. The configuration changes only when the chosen locale differs from
 * the first configured locale, and it is pushed into the existing Resources through
 * updateConfiguration. Any failure is printed and ignored.
 */
fun applyLocale(context: Acutiver) {
  kotlin.runCatching {
    val config = context.getResources().getConfiguration()
    val locale = matchSupportedLocale(getSavedLocale(context), null)
    val current = config.getLocales().get(0)!!
    if (locale != current) {
      locale.toString()
      val resources = context.getResources()
      val newConfig = resources.getConfiguration()
      newConfig.setLocales(LocaleList(locale))
      context.createConfigurationContext(newConfig)
      resources.updateConfiguration(newConfig, resources.getDisplayMetrics())
    }
  }.onFailure {
    it.printStackTrace()
  }
}

/**
 * Computes the ratio of view size to content size on each axis. Mapped type 0 takes the larger
 * ratio, so the content fills the view and overflows one axis; type 1 takes the smaller, so the
 * content fits entirely. For content 200x100 in a 400x400 view, scaleX is 2.0 and scaleY is 4.0,
 * so type 0 gives 4.0 and type 1 gives 2.0. Any other mapped value throws.
 */
fun computeScale(
  width: Int,
  height: Int,
  viewWidth: Int,
  viewHeight: Int,
  scaleType: Int
): Double {
  return run {
    val scaleX = viewWidth.toDouble() / width
    val scaleY = viewHeight.toDouble() / height
    when (ScaleTypeMapper.map(scaleType)) {
      0 -> scaleX.coerceAtLeast(scaleY)
      1 -> scaleX.coerceAtMost(scaleY)
      else -> throw NoWhenBranchMatchedException()
    }
  }
}

fun Deferred<*>.toListenableFuture(): ListenableFuture<*> {
  val job = com.facebook.appevents.wv33v_2.wU33w(
    PaidEventHandler(
      24,
      this,
      "Deferred.asListenableFuture"
    )
  )
  return job
}

/**
 * Returns true when type has the form function(...), as with "path(M 0,0)" and function "path".
 * Only the prefix and the final ')' are checked, not the arguments.
 */
fun isFunctionCall(type: String, function: String): Boolean {
  return type.startsWith(function + '(') && type.endsWith(')')
}

/**
 * Turns a theme attribute into an interpolator. An attribute that does not resolve returns the
 * default, and a resolved non-string value throws. Strings of the form cubic-bezier(...) or
 * path(...) are parsed here; any other string is loaded as an interpolator resource.
 */
fun resolveMotionEasing(
  context: Context,
  easingIdref: Int,
  defFromThemeAttr: Interpolator?
): TimeInterpolator? {
  val value = TypedValue()
  if (!context.theme.resolveAttribute(easingIdref, value, true)) {
    return defFromThemeAttr
  }
  // Type 3 is TypedValue.TYPE_STRING. With resolveRefs set, an @interpolator reference also
  // arrives as a string (its file path) with resourceId set, which is why the non-function case
  // below loads by resourceId.
  if (value.type != 3) {
    throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
  }
  val valString = value.string.toString()
  if (!isFunctionCall(valString, "cubic-bezier") &&
    !isFunctionCall(valString, "path")
  ) {
    return AnimationUtils.loadInterpolator(context, value.resourceId)
  }
  val interpolator: TimeInterpolator
  if (isFunctionCall(valString, "cubic-bezier")) {
    // Strips "cubic-bezier(" and the closing ")", then splits on commas, so
    // "cubic-bezier(0.4,0,0.2,1)" yields four strings. dropLastWhile removes trailing empty
    // pieces, so a trailing comma does not count as a point.
    val pointsStringsString = valString
      .substring(
        "cubic-bezier".length + 1,
        valString.length - 1
      ).split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    if (pointsStringsString.size != 4) {
      throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + pointsStringsString.size)
    }
    interpolator = InterpolatorFactory.cubicBezier(
      parseControlPoint(0, pointsStringsString),
      parseControlPoint(1, pointsStringsString),
      parseControlPoint(2, pointsStringsString),
      parseControlPoint(3, pointsStringsString)
    )
  } else {
    if (!isFunctionCall(valString, "path")) {
      throw IllegalArgumentException("Invalid motion easing type: $valString")
    }
    // 5 is the length of "path(", so pathData is the text between the parentheses.
    val pathData =
      valString.substring(
        5,
        valString.length - 1
      )
    val path = Path()
    val pathDataNodes =
      EventLogger.parse(
        pathData
      )
    // Parser errors are rethrown with the path data included in the message.
    try {
      androidx.core.graphics.PathParser.nodesToPath(pathDataNodes, path)
    } catch (e: RuntimeException) {
      throw RuntimeException("Error in parsing $pathData", e)
    }
    interpolator = InterpolatorFactory.path(path)
  }
  return interpolator
}

/**
 * Builds text-measuring parameters that match the TextView. On API 28 and above they come from
 * TextApi28.wrap. Below that, they come from a copy of the view's paint, its break strategy and
 * hyphenation frequency, and a direction heuristic chosen from the view's settings.
 */
fun unpack(textView: CompatTextView): TextDirectionHelper {
  return if (Build.VERSION.SDK_INT >= 28) {
    TextDirectionHelper(
      TextApi28.wrap(
        textView
      )
    )
  } else {
    val textPaint = TextPaint(textView.getPaint())
    val textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy =
      TextLayoutHelper.getBreakStrategy(
        textView
      )
    val hyphenationFrequency =
      TextLayoutHelper.getHyphenationFrequency(
        textView
      )
    val transformationMethod = textView.getTransformationMethod()
    // Password fields always measure left-to-right, whatever the text direction setting says.
    if (transformationMethod is PasswordTransformationMethod) {
      TextDirectionHelper(
        textPaint,
        TextDirectionHeuristics.LTR,
        breakStrategy,
        hyphenationFrequency
      )
    } else if (Build.VERSION.SDK_INT < 28 ||
      (textView.getInputType() and 15) != 3
    ) {
      // The branches follow View.TEXT_DIRECTION_* values: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
      // first-strong LTR and 7 first-strong RTL. Inherit (0), first-strong (1) and any other value
      // use first-strong, with a default direction that follows the layout direction; layout
      // direction 1 is LAYOUT_DIRECTION_RTL.
      val isRtl = if (textView.getLayoutDirection() == 1) true else false
      TextDirectionHelper(
        textPaint,
        when (textView.getTextDirection()) {
          2 -> TextDirectionHeuristics.ANYRTL_LTR
          3 -> TextDirectionHeuristics.LTR
          4 -> TextDirectionHeuristics.RTL
          5 -> TextDirectionHeuristics.LOCALE
          6 -> textDirectionHeuristic
          7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
          else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else textDirectionHeuristic
        },
        breakStrategy,
        hyphenationFrequency
      )
    } else {
      // Number input: the direction follows the locale's first digit
      TextDirectionHelper(
        textPaint,
        when (Character.getDirectionality(
          TextApi28.exemplar(
            LocaleHelper.localeScript(textView.getTextLocale())
          )[0].codePointAt(0)
        ).toInt()) {
          // Directionality values 1 and 2 are Character.DIRECTIONALITY_RIGHT_TO_LEFT and
          // DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.
          1, 2 -> TextDirectionHeuristics.RTL
          else -> TextDirectionHeuristics.LTR
        },
        breakStrategy,
        hyphenationFrequency
      )
    }
  }
}

// Named CompatUtils before: that name is now the JVM class of this file's functions (see @file:JvmName).
abstract class CompatLayout {
  abstract fun layoutContent(reader: ByteStringReader, x: Float, y: Float)
}

/**
 * Copies notification intent extras into an analytics parameter Bundle and logs it through the
 * registered AnalyticsListener. It returns silently when ProcessInit.getInstance throws
 * IllegalStateException, and a null bundle is treated as empty. Label and channel are skipped when
 * empty, the sender is kept only when it is a /topics/ path, and the timestamps only when they
 * parse as integers. Nothing is logged when no AnalyticsListener is registered.
 */
fun logNotificationAnalytics(intentBundle: Bundle?, event: String?) {
    try {
        ProcessInit.getInstance()
    } catch (e: IllegalStateException) {
        return
    }
    
    val currentIntent = intentBundle ?: Bundle()
    val analyticsParams = Bundle()
    
    val campaignId = currentIntent.getString("google.c.a.c_id")
    if (campaignId != null) {
        analyticsParams.putString("_nmid", campaignId)
    }
    
    val campaignLabel = currentIntent.getString("google.c.a.c_l")
    if (campaignLabel != null) {
        analyticsParams.putString("", campaignLabel)
    }
    
    val messageLabel = currentIntent.getString("google.c.a.m_l")
    if (!TextUtils.isEmpty(messageLabel)) {
        analyticsParams.putString("label", messageLabel)
    }
    
    val messageChannel = currentIntent.getString("google.c.a.m_c")
    if (!TextUtils.isEmpty(messageChannel)) {
        analyticsParams.putString("message_channel", messageChannel)
    }
    
    val sender = currentIntent.getString("from")
    val from = if (sender != null && sender.startsWith("/topics/")) sender else null
    if (from != null) {
        analyticsParams.putString("", from)
    }
    
    val timestamp = currentIntent.getString("google.c.a.ts")
    if (timestamp != null) {
        // A non-numeric timestamp is dropped instead of failing the whole event.
        try {
            analyticsParams.putInt("", Integer.parseInt(timestamp))
        } catch (nfe: NumberFormatException) {
            // Ignored
        }
    }
    
    var udt: String? = null
    if (currentIntent.containsKey("google.c.a.udt")) {
        udt = currentIntent.getString("google.c.a.udt")
    }
    
    if (udt != null) {
        try {
            analyticsParams.putInt("", Integer.parseInt(udt))
        } catch (nfe: NumberFormatException) {
            // Ignored
        }
    }
    
    // The message type is "display" when BannerResultCollector.isNotification accepts the extras,
    // and "data" otherwise.
    val analyticsName = if (BannerResultCollector.isNotification(currentIntent)) {
        "display"
    } else {
        "data"
    }
    
    if (("" == event) || ("" == event)) {
        analyticsParams.putString("", analyticsName)
    }

    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
        analyticsParams.toString()
    }
    
    // initialize runs on the instance before the listener component is looked up.
    val processInit = ProcessInit.getInstance()
    processInit.initialize()
    val analyticsListener = processInit.componentRegistry.getComponent(AnalyticsListener::class.java) as AnalyticsListener?
    
    if (analyticsListener != null) {
        analyticsListener.logEvent("", event, analyticsParams)
    }
}

/**
 * Two decoded country codes under the Traditional Chinese language map straight to
 * Locale.TRADITIONAL_CHINESE. Otherwise, among table entries with the same language, one with the
 * same country wins, or else the earliest one. If Locale.FRANCE is the only French entry, fr_CA
 * returns Locale.FRANCE. With no language match, fallback is returned, or requested when fallback
 * is null.
 */
fun matchSupportedLocale(
  requested: Locale,
  fallback: Locale?
): Locale {
  if (requested.getLanguage() == Locale.TRADITIONAL_CHINESE.getLanguage() &&
    (requested.getCountry() == StringDecoder.decode(byteArrayOf()) ||
      requested.getCountry() == StringDecoder.decode(byteArrayOf()))
  ) {
    return Locale.TRADITIONAL_CHINESE
  }
  val res = fallback ?: requested
  val supported = getLanguages()
  val matches = ArrayList<Pair<Int, Locale>>()

  for (element in supported) {
    if (element.second.getLanguage() == requested.getLanguage()) {
      matches.add(element)
    }
  }
  if (!matches.isEmpty()) {
    val matchingLocale =
      matches.find {
        it.second.getCountry() == requested.getCountry()
      }
    return matchingLocale?.second ?: matches.get(0).second
  }
  return res
}

/**
 * Sets one decoded column of the file's MediaStore row, addressed by mediaId in a decoded volume's
 * Files collection, to newName. The callback gets true for the MediaStore path plus whether at
 * least one row changed. Exceptions are not caught here; moveMediaFile catches them.
 */
fun updateMediaFileName(
  file: DownloadedFile,
  context: Context,
  newName: String,
  onResult: (Boolean, Boolean) -> Unit
) {
  val values = ContentValues()
  values.put(
    StringDecoder.decode(byteArrayOf()),
    newName
  )
  val fileUri =
    ContentUris.withAppendedId(
      MediaStore.Files.getContentUri(
        StringDecoder.decode(byteArrayOf())
      ), file.mediaId
    )
  val updateCount =
    context.getContentResolver().update(
      fileUri,
      values,
      null,
      null
    )
  onResult(true, updateCount > 0)
}

/**
 * Each control point must lie in [0,1], or this throws. A value that is not a number throws
 * NumberFormatException from toFloat.
 */
fun parseControlPoint(
  index: Int,
  pointsStrings: Array<String>
): Float {
  val pointValue = pointsStrings[index].toFloat()
  if (pointValue < 0.0f || pointValue > 1.0f) {
    throw java.lang.IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $pointValue")
  }
  return pointValue
}

/**
 * Unlike applyLocale, this returns a new configuration context for the chosen locale and also sets
 * the JVM default locale. If the locale already matches, the original context is returned, and the
 * same happens on any failure after the error is printed.
 */
fun applyLocaleToContext(context: Context): Context {
  return runCatching {
    val config = context.getResources().getConfiguration()
    val locale = matchSupportedLocale(getSavedLocale(context), null)
    val current = config.getLocales().get(0)
    locale.toString()
    current.toString()
    if (locale != current) {
      Locale.setDefault(locale)
      config.setLocales(LocaleList(locale))
      context.createConfigurationContext(config)
    } else {
      context
    }
  }.onFailure {
    it.printStackTrace()
  }.getOrElse {
    context
  }
}

fun newPangleError(
  i: Int,
  s: String?
): AdError {
  return AdError(
    i,
    s,
    "com.google.ads.mediation.pangle"
  )
}

/**
 * DefaultResultTask runs synchronously under runBlocking, so the calling thread blocks until the
 * stored mode is read.
 */
fun ContextWrapper.isDarkMode(): Boolean {
  val task = DefaultResultTask(2, null)
  val modeValue: Int =
    runBlocking(
      EmptyCoroutineContext,
      task as suspend CoroutineScope.() -> Int
    )
  // Stored mode: 1 = dark, 2 = light, anything else follows the system
  return when (modeValue) {
    1 -> true
    2 -> false
    else -> {
      // Only UI_MODE_NIGHT_YES counts as dark, so UI_MODE_NIGHT_UNDEFINED gives false.
      val flag =
        getResources()
          .getConfiguration()
          .uiMode and Configuration.UI_MODE_NIGHT_MASK
      if (flag != Configuration.UI_MODE_NIGHT_NO &&
        flag == Configuration.UI_MODE_NIGHT_YES
      ) {
        true
      } else {
        false
      }
    }
  }
}

/**
 * Converts dp to pixels with the display density and truncates with toInt. The value 0.5 is added
 * to the dp amount before scaling, so 10 dp at density 2.0 gives 21 px. Returns 0 when
 * getResources gives null.
 */
fun dpToPx(
  context: Context,
  f: Float
): Int {
  val resources = context.getResources() ?: return 0
  return TypedValue
    .applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      f + 0.5f,
      resources.getDisplayMetrics()
    )
    .toInt()
}

/**
 * A file whose isUnknownSize is false is deleted through its MediaStore record. Otherwise it is
 * deleted directly from disk, and the callback reports true whether or not a file existed. Any
 * exception is printed and reported as false.
 */
fun deleteMediaFile(
  file: DownloadedFile,
  context: Context,
  onResult: (Boolean) -> Unit
) {
  runCatching {
    if (!file.isUnknownSize) {
      deleteMediaFileRecord(file, context, onResult)
    } else {
      val oldFile = File(file.path).takeIf { it.exists() }
      oldFile?.delete()
      onResult(true)
    }
  }.onFailure { it.printStackTrace(); onResult(false) }
}

/**
 * Deletes the MediaStore row for mediaId, and on API 29 and below also removes the disk file
 * directly. The callback reports whether a row was deleted, not whether the disk file was.
 */
fun deleteMediaFileRecord(
  file: DownloadedFile,
  context: Context,
  onResult: (Boolean) -> Unit
) {
  val fileUri =
    ContentUris.withAppendedId(
      MediaStore.Files.getContentUri(
        StringDecoder.decode(byteArrayOf())
      ), file.mediaId
    )
  val deleteCount =
    context.getContentResolver().delete(
      fileUri,
      null,
      null
    )
  if (Build.VERSION.SDK_INT <= 29) {
    File(file.path)
      .takeIf { it.exists() }
      ?.delete()
  }
  onResult(deleteCount > 0)
}

fun setDrawableTint(
  drawable: Drawable,
  color: Int
) {
  DrawableCompat.setTint(drawable, color)
}

/**
 * The ID checks run first, so their code-101 errors take precedence. The bidding signal is checked
 * only when both IDs are present, and a null or empty signal gives code 103.
 */
fun validateBiddingAds(
  adUnitId: String?,
  placementId: String?,
  mintSignal: String?
): AdError? {
  val adError = validateAdIds(adUnitId, placementId)
  if (adError != null) {
    return adError
  } else {
    if (TextUtils.isEmpty(mintSignal)) {
      return ContentQuery.newError(
        103,
        "Missing or invalid Mintegral bidding signal in this ad request."
      ).also { it.toString() }
    }
    return null
  }
}

/**
 * Returns true only for a non-null intent whose action is not the direct-boot receive action and
 * whose extras hold the string "1" under google.c.a.e. Because equals is called on the literals, a
 * null action or value simply fails to match.
 */
fun Intent?.hasAnalyticsFlag(): Boolean {
  return this != null &&
    !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(this.action) &&
    this.extras != null && "1".equals(this.extras!!.getString("google.c.a.e"))
}
