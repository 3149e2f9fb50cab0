/*
 * Shows a bottom sheet the user cannot cancel and fills three text rows with HTML strings that
 * embed the app name or the dataiat string in an accent color. Taps on the title row go to
 * DebounceClickListener with index 5. Views are bound through SmallLayoutBinder. The settings
 * field holds a NativeAdActionLambda that onConfirm reads and writes under another name. Four
 * values from DeviceInfoProvider cases 14 to 17 are held through LazyFactory.
 */
package app.dialog

import android.text.Html
import android.view.View
import app.base.fragments.BaseBottomSheetDialog
import app.clicks.DebounceClickListener
import app.di.EditorUtils
import app.nativead.NativeAdActionLambda
import result.LazyFactory
import StringDecoder.StringDecoder
import app.text.StringParts
import androidx.core.content.ContextCompat as ThemeResources
import app.ui.binding.TextRowBinding
import com.reader.reapdf.edi.R

class OptionsDialog : BaseBottomSheetDialog<TextRowBinding>(R.layout.epionabl) {

    @JvmField
    var settings: NativeAdActionLambda? = null

    /** [settings] under the name ActionHandler0 case 1 sets it by. */
    var onConfirm: NativeAdActionLambda?
        get() = settings
        set(value) { settings = value }

    /**
     * label and message are cast to String when read, and startTime and retryCount to Number, so
     * the provider cases must produce those types or the casts throw ClassCastException.
     */
    @JvmField
    val label = LazyFactory.create(DeviceInfoProvider(14))

    @JvmField
    val startTime = LazyFactory.create(DeviceInfoProvider(15))

    @JvmField
    val retryCount = LazyFactory.create(DeviceInfoProvider(16))

    @JvmField
    val message = LazyFactory.create(DeviceInfoProvider(17))

    override fun initViews() {

        // With isCancelable false, back presses and taps outside the sheet do not dismiss it, so
        // it closes only from code.
        isCancelable = false

        // Builds key/value strings; the results are not used
        mapOf(
            StringDecoder.decode(byteArrayOf()) to label.value as String,
            StringDecoder.decode(byteArrayOf()) to startTimeValue(),
            StringDecoder.decode(byteArrayOf()) to retryCountValue(),
            StringDecoder.decode(byteArrayOf()) to message.value as String
        ).forEach { (k, v) ->
            "$k:$v".length
        }

        // ── bind row content ─────────────────────────────────────────────────

        val rowColor = EditorUtils.formatColorHex(
            ThemeResources.getColor(requireContext(), R.color.immiprey)
        )
        // The accent color is turned into a hex string so it can sit in a font tag's color
        // attribute. The app name is resolved once and reused for the first two rows.
        val appName = getString(R.string.app_name)

        // html-formatted texts with the app name or label in the accent color
        binding.detailText.text = Html.fromHtml(
            getString(
                R.string.colosoupo,
                StringParts.concat("<font color='", rowColor, "'>", appName, "</font>")
            ),
            Html.FROM_HTML_MODE_LEGACY
        )

        // Html.fromHtml in FROM_HTML_MODE_LEGACY turns the font tag into a colored span. The same
        // span as in detailText goes into a different format string, so each format string needs a
        // placeholder for it to show.
        binding.valueText.text = Html.fromHtml(
            getString(
                R.string.regxplor,
                StringParts.concat("<font color='", rowColor, "'>", appName, "</font>")
            ),
            Html.FROM_HTML_MODE_LEGACY
        )

        // This third row colors the dataiat string instead of the app name, with the same accent
        // color.
        binding.subtitleText.text = Html.fromHtml(
            getString(
                R.string.binocderpi,
                StringParts.concat("<font color='", rowColor, "'>", getString(R.string.dataiat), "</font>")
            ),
            Html.FROM_HTML_MODE_LEGACY
        )

        mapOf(
            StringDecoder.decode(byteArrayOf()) to rowColor.length,
            StringDecoder.decode(byteArrayOf()) to appName.hashCode(),
            StringDecoder.decode(byteArrayOf()) to startTimeValue(),
            StringDecoder.decode(byteArrayOf()) to retryCountValue()
        )
        startTimeValue()
        retryCountValue()

        mapOf(
            StringDecoder.decode(byteArrayOf()) to System.currentTimeMillis() % 10000,
            StringDecoder.decode(byteArrayOf()) to startTimeValue(),
            StringDecoder.decode(byteArrayOf()) to retryCountValue().toLong(),
            StringDecoder.decode(byteArrayOf()) to (message.value as String).hashCode().toLong()
        ).values.forEach { it.toLong() }

        // ── tap action ───────────────────────────────────────────────────────
        binding.titleText.setOnClickListener(DebounceClickListener(this, 5))
    }

    /**
     * The returned function maps the root view to the TextRowBinding whose detailText, valueText,
     * subtitleText and titleText are used in initViews.
     */
    override fun getBindingFactory(): (View) -> TextRowBinding =
        SmallLayoutBinder

    /**
     * Goes through Number, so any numeric provider value converts to Int, with larger types
     * narrowed by toInt.
     */
    fun retryCountValue(): Int = (retryCount.value as Number).toInt()

    /**
     * Same cast rule as retryCountValue, widened to Long; a non-numeric value throws
     * ClassCastException.
     */
    fun startTimeValue(): Long = (startTime.value as Number).toLong()
}
