/*
 * Holds the views of the home screen under a ConstraintLayout root: progress bar, header, search
 * input, tab bar, item list, and the empty, sheet, dialog, loading and overlay sections with their
 * icons. The toolbar is not flattened into this class; it arrives as a ToolbarBinding, so its
 * buttons are reached through the toolbar field. The constructor only stores its thirty-four
 * arguments into final fields; nothing is inflated, looked up or checked here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import dordano.autheuak.sinnar.crisceden.Wildlamwor;

import binding.BoundView;

public final class HomeScreenBinding implements BoundView {
    public final ConstraintLayout root;

    public final ProgressBar progressBar;
    public final ImageView backImage;
    public final ImageView menuImage;
    public final TextView titleText;
    public final EditText searchInput;
    public final ConstraintLayout headerLayout;
    public final ImageView headerIcon;
    public final ImageView headerAction;
    /**
     * A ConstraintLayout Group changes visibility of all its referenced views together, so
     * toggling contentGroup shows or hides them as one.
     */
    public final Group contentGroup;
    public final ImageView avatarImage;
    public final ImageView closeImage;
    public final FrameLayout topContainer;
    public final ConstraintLayout footerLayout;
    public final TextView subtitleText;
    public final LinearLayout tabBar;
    public final RecyclerView itemList;
    public final FrameLayout bottomContainer;
    /**
     * Nested binding whose own fields carry the toolbar's buttons and tag scroll view; its getRoot
     * returns the toolbar's LinearLayout, not this screen's root.
     */
    public final ToolbarBinding toolbar;
    public final ImageView shareImage;
    public final ImageView favoriteImage;
    public final ImageView moreImage;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyText;
    public final ImageView emptyImage;
    public final Wildlamwor bottomBar;
    public final ConstraintLayout sheetLayout;
    public final ConstraintLayout dialogLayout;
    public final ImageView dialogIcon;
    public final ConstraintLayout loadingLayout;
    public final ImageView loadingImage;
    public final FrameLayout overlayContainer;
    public final ImageView overlayClose;
    public final FrameLayout footerContainer;

    /**
     * Arguments bind to fields strictly by position, and many share a type (ImageView,
     * ConstraintLayout, FrameLayout), so a swapped pair compiles yet wires the wrong view. Several
     * parameter names also differ from their fields: shapeView becomes backImage, docView
     * menuImage, footerLabel subtitleText, customLayout bottomBar and bubbleView dialogLayout.
     */
    public HomeScreenBinding(ConstraintLayout layout, ProgressBar progress, ImageView shapeView, ImageView docView, TextView label,
            EditText inputView, ConstraintLayout headerView, ImageView icon1, ImageView actionView, Group group,
            ImageView imageView, ImageView imageView2, FrameLayout frameLayout, ConstraintLayout footerView,
            TextView footerLabel, LinearLayout tabLayout, RecyclerView recyclerView, FrameLayout frameLayout2,
            ToolbarBinding toolbarViews, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ConstraintLayout emptyView, TextView emptyLabel, ImageView emptyImage, Wildlamwor customLayout,
            ConstraintLayout constraintLayout, ConstraintLayout bubbleView, ImageView imageView8,
            ConstraintLayout constraintLayout2, ImageView imageView9, FrameLayout frameLayout3, ImageView imageView10,
            FrameLayout frameLayout4) {
        this.root = layout;
        this.progressBar = progress;
        this.backImage = shapeView;
        this.menuImage = docView;
        this.titleText = label;
        this.searchInput = inputView;
        this.headerLayout = headerView;
        this.headerIcon = icon1;
        this.headerAction = actionView;
        this.contentGroup = group;
        this.avatarImage = imageView;
        this.closeImage = imageView2;
        this.topContainer = frameLayout;
        this.footerLayout = footerView;
        this.subtitleText = footerLabel;
        this.tabBar = tabLayout;
        this.itemList = recyclerView;
        this.bottomContainer = frameLayout2;
        this.toolbar = toolbarViews;
        this.shareImage = imageView3;
        this.favoriteImage = imageView4;
        this.moreImage = imageView5;
        this.emptyLayout = emptyView;
        this.emptyText = emptyLabel;
        this.emptyImage = emptyImage;
        this.bottomBar = customLayout;
        // The constraintLayout argument becomes sheetLayout and constraintLayout2 becomes
        // loadingLayout; numbered parameter names do not track field names.
        this.sheetLayout = constraintLayout;
        this.dialogLayout = bubbleView;
        this.dialogIcon = imageView8;
        this.loadingLayout = constraintLayout2;
        this.loadingImage = imageView9;
        this.overlayContainer = frameLayout3;
        this.overlayClose = imageView10;
        this.footerContainer = frameLayout4;
    }
/**
 * Returns the ConstraintLayout root rather than the toolbar's root, so attaching this view places
 * the whole screen.
 */
@Override public final View getRoot() { return root; }
}
