/*
 * Header-style container that inflates its own layout and checks its required children, throwing a
 * NullPointerException with the resource name when one is missing. It takes the title from XML
 * attributes and sets a theme colour when no background exists. onViewAdded reroutes every direct
 * child other than the content layout and the header bar into the content layout, queuing children
 * that arrive before that layout exists. The action button is the first child of the content
 * layout. It is resolved lazily and can be shown, hidden or given a click callback.
 */
package dordano.autheuak.sinnar.crisceden

import StringDecoder.StringDecoder
import StringDecoder.StyleableAttrs
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ItemHeaderBinding
import com.reader.reapdf.edi.R
import app.resources.ThemeResources
import views.ViewFinder

class Wildlamwor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0, 0), app.ui.widget.custom.ListWidget {

    private var contentLayout: ConstraintLayout? = null

    override var title: CharSequence? = null
        set(value) {
            // The caption text is updated before the value is stored, so the binding must exist
            // before any assignment.
            vb.caption.text = value
            field = value
        }

    // Children added before the content layout exists wait here.
    private val pendingViews = mutableListOf<Pair<ConstraintLayout.LayoutParams, View>>()

    val vb: ItemHeaderBinding

    /**
     * Evaluated only once: if the content layout is missing or has no children at first access,
     * the button stays null for the life of the view.
     */
    private val actionButtonDelegate: Lazy<View?> = lazy { contentLayout?.getChildAt(0) }


    private val actionButton: View?
        get() {
            return actionButtonDelegate.value
        }

    /**
     * Reads the badge's laid-out height, which is zero before the first layout pass.
     */
    override val statusBarSpaceHeight: Int get() = vb.badge.height

    init {
        LayoutInflater.from(context).inflate(R.layout.thertrack, this)
        val backButton = ViewFinder.findChildViewById(R.id.accompoi, this) as ImageView?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf()) + resources.getResourceName(R.id.accompoi)
            )
        // This child is only checked here; contentLayout itself is assigned in onViewAdded.
        if (ViewFinder.findChildViewById(R.id.bootgover, this) as ConstraintLayout? == null) {
            throw NullPointerException(
                StringDecoder.decode(byteArrayOf()) + resources.getResourceName(R.id.bootgover)
            )
        }
        val header = ViewFinder.findChildViewById(R.id.faulaunc, this) as Imavenu?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf()) + resources.getResourceName(R.id.faulaunc)
            )
        val caption = ViewFinder.findChildViewById(R.id.otherhunde, this) as TextView?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf()) + resources.getResourceName(R.id.otherhunde)
            )
        vb = ItemHeaderBinding(this, backButton, header, caption)

        if (attrs != null) {
            // Index 0 of the styleable set supplies the title; the TypedArray must be recycled
            // after reading.
            val array = getContext().obtainStyledAttributes(attrs, StyleableAttrs.header, 0, 0)
            title = array.getText(0)
            array.recycle()
        }
        // Only applied when no background came from XML or the style.
        if (background == null) {
            val color = ThemeResources.getColor(getContext(), R.color.nigglwate)
            setBackgroundColor(color)
        }
        backButton.setOnClickListener(app.clicks.DebounceClickListener(this, 9))
    }

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        if (view == null) return
        when (view.id) {
            R.id.bootgover -> {
                // A view with this id that is not a ConstraintLayout leaves contentLayout null,
                // and queued children keep waiting.
                val layout = view as? ConstraintLayout
                contentLayout = layout
                layout?.apply {
                    for ((params, childView) in pendingViews) {
                        // These adds go to the content layout's own onViewAdded, not this one, so
                        // they are not rerouted again.
                        addView(childView, params)
                    }
                    pendingViews.clear()
                }
            }
            R.id.faulaunc -> {
                // The header bar stays a direct child.
            }
            else -> {
                // A view can have only one parent, so it is detached from this layout before being
                // added to the content layout.
                view.parent?.let { (it as? ViewGroup)?.removeView(view) }
                if (contentLayout != null) {
                    contentLayout?.addView(view, view.layoutParams)
                } else {
                    // Queued children must carry ConstraintLayout.LayoutParams, or this cast
                    // throws.
                    pendingViews += (view.layoutParams as ConstraintLayout.LayoutParams) to view
                }
            }
        }
    }


    fun setOnActionClickListener(listener: (View) -> Any?) {
        // Does nothing when there is no action button.
        actionButton?.setOnClickListener { listener(it) }
    }

    /**
     * Looks up the back button again and replaces the debounce listener set in init.
     */
    override fun setOnBackClick(onBack: () -> Unit) {
        (ViewFinder.findChildViewById(R.id.accompoi, this) as ImageView).setOnClickListener { onBack() }
    }

    override fun setCallback(callback: (Any?) -> Unit) {
        // The button is made visible before it gets the listener, so any callback set here also
        // shows the button.
        showActionButton()
        setOnActionClickListener(callback)
    }

    fun hideActionButton() {
        actionButton?.visibility = View.GONE
    }

    fun showActionButton() {
        actionButton?.visibility = View.VISIBLE
    }

    companion object {
        const val NONE = 0
    }


}
