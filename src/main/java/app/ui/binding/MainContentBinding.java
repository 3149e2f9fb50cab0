/*
 * Bundles the views of a screen on a FrameLayout: a FragmentContainerView, a header frame, title
 * and subtitle text, a RecyclerView, a footer text and two ConstraintLayout panels. The
 * constructor stores all nine references as final fields. getRoot returns the frame, so a caller
 * can attach the screen once and then fill the container, the list and the panels through their
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class MainContentBinding implements BoundView {

    public final FrameLayout rootLayout;

    /**
     * Only a reference to the container is kept; which fragment fills it is decided outside this
     * class.
     */
    public final FragmentContainerView fragmentContainer;

    public final FrameLayout headerFrame;

    public final TextView titleText;

    public final RecyclerView itemList;

    public final TextView subtitleText;

    public final ConstraintLayout topPanel;

    public final TextView footerText;

    public final ConstraintLayout bottomPanel;

    public MainContentBinding(
            final FrameLayout rootLayout,
            final FragmentContainerView fragmentContainer,
            final FrameLayout headerFrame,
            final TextView titleText,
            final RecyclerView itemList,
            final TextView subtitleText,
            final ConstraintLayout topPanel,
            final TextView footerText,
            final ConstraintLayout bottomPanel) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.headerFrame = headerFrame;
        this.titleText = titleText;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.topPanel = topPanel;
        this.footerText = footerText;
        this.bottomPanel = bottomPanel;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
