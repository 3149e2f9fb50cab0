/*
 * A function object the reader activity uses so that each piece is built on first access. Kind 0
 * inflates reader_screen and looks up every view into a HomeScreenBinding. Kinds 1 to 3 share one
 * StringDecoder.decode call. Every other kind builds a ToolbarController on the toolbar part of
 * activity.binding and gives it a new InkModeController, so the binding must be obtainable
 * whenever that kind runs. find and bind do the view lookups and stop at the first missing id.
 */
package reader

import StringDecoder.StringDecoder
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.pdfview.InkModeController
import app.pdfview.ToolbarController
import app.ui.binding.HomeScreenBinding
import app.ui.binding.ToolbarBinding
import com.reader.reapdf.edi.R
import dordano.autheuak.sinnar.crisceden.Wildlamwor
import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity

// What the PDF reader screen creates lazily; kind picks which: 0 its binding, 1-3 the names its events are
// logged under (hidden strings), 4 the controller of its drawing toolbar, which hands the modes to the reader view
// through InkModeController.
class ReaderInitializer(
    @JvmField val activity: ExpanlinActivity,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Any kind outside 0 to 3 falls into the controller branch, so a new kind needs its own case
     * before else.
     */
    override fun invoke(): Any? = when (kind) {
        // With a null root and attachToRoot false, the inflater returns the detached layout root;
        // the caller must attach it, e.g. through setContentView, and the root's XML layout params
        // take effect only once it has a parent.
        0 -> bind(activity.layoutInflater.inflate(R.layout.reader_screen, null, false))
        1, 2, 3 -> StringDecoder.decode(byteArrayOf())
        else -> ToolbarController(activity.binding.toolbar).apply { inkController = InkModeController(activity) }
    }

    /**
     * Looks up a view by id under parent and throws NullPointerException naming the missing
     * resource, so a layout that lost a view fails at bind time rather than later. The view is
     * taken as T without a class check, so a view of another class surfaces as a
     * ClassCastException where the result is used.
     */
    private fun <T : View> find(parent: View, id: Int): T =
        parent.findViewById<T>(id)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + parent.resources.getResourceName(id))

    /**
     * Resolves every view of the screen before it builds the binding; any missing id aborts the
     * whole bind, so adding or removing a view in reader_screen must be mirrored here and in
     * HomeScreenBinding.
     */
    private fun bind(view: View): HomeScreenBinding {
        val progressBar = find<ProgressBar>(view, R.id.reader_progress_bar)
        val backImage = find<ImageView>(view, R.id.reader_back_image)
        val menuImage = find<ImageView>(view, R.id.reader_menu_image)
        val titleText = find<TextView>(view, R.id.reader_title_text)
        val searchInput = find<EditText>(view, R.id.reader_search_input)
        val headerLayout = find<ConstraintLayout>(view, R.id.reader_header_layout)
        val headerIcon = find<ImageView>(view, R.id.reader_header_icon)
        val headerAction = find<ImageView>(view, R.id.reader_header_action)
        val contentGroup = find<Group>(view, R.id.reader_content_group)
        val avatarImage = find<ImageView>(view, R.id.reader_avatar_image)
        val closeImage = find<ImageView>(view, R.id.reader_close_image)
        val topContainer = find<FrameLayout>(view, R.id.reader_top_container)
        val footerLayout = find<ConstraintLayout>(view, R.id.reader_footer_layout)
        val subtitleText = find<TextView>(view, R.id.reader_subtitle_text)
        val tabBar = find<LinearLayout>(view, R.id.reader_tab_bar)
        val itemList = find<RecyclerView>(view, R.id.reader_item_list)
        val bottomContainer = find<FrameLayout>(view, R.id.reader_bottom_container)
        val toolbarRoot = find<LinearLayout>(view, R.id.reader_toolbar)
        // The toolbar's views are searched under toolbarRoot only, so an id reused elsewhere on
        // the screen cannot be picked up by mistake.
        val backButton = find<ImageView>(toolbarRoot, R.id.reader_toolbar_back_button)
        val searchButton = find<ImageView>(toolbarRoot, R.id.reader_toolbar_search_button)
        val menuButton = find<ImageView>(toolbarRoot, R.id.reader_toolbar_menu_button)
        val filterButton = find<ImageView>(toolbarRoot, R.id.reader_toolbar_filter_button)
        val sortButton = find<ImageView>(toolbarRoot, R.id.reader_toolbar_sort_button)
        val cartButton = find<ImageView>(toolbarRoot, R.id.reader_toolbar_cart_button)
        val profileButton = find<ImageView>(toolbarRoot, R.id.reader_toolbar_profile_button)
        val tagScroll = find<HorizontalScrollView>(toolbarRoot, R.id.reader_toolbar_tag_scroll)
        val leftIcon = find<ImageView>(toolbarRoot, R.id.reader_toolbar_left_icon)
        val rightIcon = find<ImageView>(toolbarRoot, R.id.reader_toolbar_right_icon)
        val logoImage = find<ImageView>(toolbarRoot, R.id.reader_toolbar_logo_image)
        val notifyButton = find<ImageView>(toolbarRoot, R.id.reader_toolbar_notify_button)
        val helpButton = find<ImageView>(toolbarRoot, R.id.reader_toolbar_help_button)
        // Arguments are positional and many share the type ImageView, so swapping two still
        // compiles but wires the wrong views; keep the order of ToolbarBinding's constructor.
        val toolbar = ToolbarBinding(toolbarRoot, backButton, searchButton, menuButton, filterButton, sortButton, cartButton, profileButton, tagScroll, leftIcon, rightIcon, logoImage, notifyButton, helpButton)
        val shareImage = find<ImageView>(view, R.id.reader_share_image)
        val favoriteImage = find<ImageView>(view, R.id.reader_favorite_image)
        val moreImage = find<ImageView>(view, R.id.reader_more_image)
        val emptyLayout = find<ConstraintLayout>(view, R.id.reader_empty_layout)
        val emptyText = find<TextView>(view, R.id.reader_empty_text)
        val emptyImage = find<ImageView>(view, R.id.reader_empty_image)
        // The bottom bar must be a Wildlamwor, a View subtype as find requires.
        val bottomBar = find<Wildlamwor>(view, R.id.reader_bottom_bar)
        val sheetLayout = find<ConstraintLayout>(view, R.id.reader_sheet_layout)
        val dialogLayout = find<ConstraintLayout>(view, R.id.reader_dialog_layout)
        val dialogIcon = find<ImageView>(view, R.id.reader_dialog_icon)
        val loadingLayout = find<ConstraintLayout>(view, R.id.reader_loading_layout)
        val loadingImage = find<ImageView>(view, R.id.reader_loading_image)
        val overlayContainer = find<FrameLayout>(view, R.id.reader_overlay_container)
        val overlayClose = find<ImageView>(view, R.id.reader_overlay_close)
        val footerContainer = find<FrameLayout>(view, R.id.reader_footer_container)
        // The cast requires reader_screen's root to be a ConstraintLayout, or a ClassCastException
        // is thrown; as with ToolbarBinding, the arguments must follow HomeScreenBinding's
        // constructor order exactly.
        return HomeScreenBinding(
            view as ConstraintLayout,
            progressBar,
            backImage,
            menuImage,
            titleText,
            searchInput,
            headerLayout,
            headerIcon,
            headerAction,
            contentGroup,
            avatarImage,
            closeImage,
            topContainer,
            footerLayout,
            subtitleText,
            tabBar,
            itemList,
            bottomContainer,
            toolbar,
            shareImage,
            favoriteImage,
            moreImage,
            emptyLayout,
            emptyText,
            emptyImage,
            bottomBar,
            sheetLayout,
            dialogLayout,
            dialogIcon,
            loadingLayout,
            loadingImage,
            overlayContainer,
            overlayClose,
            footerContainer,
        )
    }
}
