/*
 * Shows a centred, non-cancelable rating dialog with five star images and a highlighted caption.
 * initViews attaches a ThrottledClickListener to each star and a ClickHandler to two text views,
 * then draws the stars for the current rating. setRating, also reachable as selectRating, stores
 * the value and repaints every star. openLink opens a URL in a Custom Tab themed with the app
 * colour.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.base.fragments.BaseBottomSheetDialog
import app.ui.binding.GridBinding
import com.reader.reapdf.edi.R
import app.util6.CommonUtils
import app.di.EditorUtils
import app.pdfview.ThrottledClickListener
import app.nativead.CallbackRunner
import androidx.core.content.ContextCompat as ThemeResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

class RatingDialogFragment() : BaseBottomSheetDialog<GridBinding>(R.layout.elixibl) {


    var callback: CallbackRunner? = null

    /**
     * The default of 5 shows all five stars filled when the dialog first opens.
     */
    @JvmField var rating = 5

    override fun initViews() {
        isCancelable = false // Prevent outside taps

        // The colour becomes a hex string so it can be embedded in the HTML font tag below.
        val color = EditorUtils.formatColorHex(ThemeResources.getColor(requireContext(), R.color.immiprey))
        val text = getString(R.string.acqurte)

        // The highlighted word is wrapped in a bold font tag of that colour, placed into the
        // intectio template, and the whole string is parsed as HTML.
        binding.captionText.setText(Html.fromHtml(getString(R.string.intectio,
            CommonUtils.appendTwo(StringBuilder("<font color='").append(color).append("'><b>"), text, "</b></font>")
        )))


        // ⭐ Handle rating star clicks
        binding.secondImage.setOnClickListener(ThrottledClickListener(this, 0, 2))
        // Star indices 0 to 4 follow the same view order as the list in setRating, which differs
        // from the order of the view names.
        binding.thirdImage.setOnClickListener(ThrottledClickListener(this, 1, 2))
        binding.fifthImage.setOnClickListener(ThrottledClickListener(this, 2, 2))
        binding.firstImage.setOnClickListener(ThrottledClickListener(this, 3, 2))
        binding.fourthImage.setOnClickListener(ThrottledClickListener(this, 4, 2))

        setRating(rating)

        binding.subtitleText.setOnClickListener(ClickHandler(this, 0))
        binding.titleText.setOnClickListener(ClickHandler(this, 1))
    }

    /**
     * Stretches the window to full width with wrapped height, centres it, and clears the window
     * background so only the layout's own views show.
     */
    override fun applyWindowLayout() {
        dialog?.window?.run {
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun openLink(context: Context, url: String) {
        var color = ThemeResources.getColor(context, R.color.immiprey)
        var builder = CustomTabsIntent.Builder()
        var colors = CustomTabColorSchemeParams.Builder()
        colors.setToolbarColor(color)
        colors.setSecondaryToolbarColor(color)
        builder.setDefaultColorSchemeParams(colors.build())
        builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
        builder.setShowTitle(true)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        // Launching uses requireContext, which throws IllegalStateException if the fragment is not
        // attached.
        builder.build().launchUrl(requireContext(), Uri.parse(url))
    }

    /** [setRating] under the name the star buttons call it by. */
    fun selectRating(value: Int) = setRating(value)

    fun setRating(value: Int) {
        rating = value
        val allStars = listOf(binding.secondImage, binding.thirdImage, binding.fifthImage, binding.firstImage, binding.fourthImage)
        // A star is filled when its index is below value: 3 fills secondImage, thirdImage and
        // fifthImage, 0 empties all, and 5 or more fills all.
        allStars.forEachIndexed { index, imageView ->
            imageView.setImageResource(
                if (index < value) {
                    R.drawable.leopomin
                } else {
                    R.drawable.hieraallo
                }
            )
        }
    }

    override fun getBindingFactory(): (View) -> GridBinding
    = { DetailBinder3.invoke(it) }
}
