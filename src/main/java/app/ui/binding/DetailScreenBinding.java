/*
 * Holds the views of a detail screen under a ConstraintLayout root: a progress bar, an inner
 * content layout, a Group, a title, a tab bar, an item list and four FrameLayout containers. The
 * constructor only stores each argument in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class DetailScreenBinding implements BoundView {
    public final ConstraintLayout root;

    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    /**
     * A ConstraintLayout Group sets visibility on all the views it references at once, so hiding
     * infoGroup hides every member together.
     */
    public final Group infoGroup;
    public final FrameLayout headerContainer;
    public final TextView titleText;
    public final LinearLayout tabBar;
    public final RecyclerView itemList;
    public final FrameLayout footerContainer;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;

    /**
     * Arguments fill fields by position, and four share the FrameLayout type (header, footer,
     * left, right), so swapping two of them compiles but binds the wrong container.
     */
    public DetailScreenBinding(ConstraintLayout layout, ProgressBar progress, ConstraintLayout contentView, Group group,
            FrameLayout frameLayout, TextView titleView, LinearLayout tabLayout, RecyclerView recyclerView,
            FrameLayout frameLayout2, FrameLayout leftFrame, FrameLayout rightFrame) {
        this.root = layout;
        this.progressBar = progress;
        this.contentLayout = contentView;
        this.infoGroup = group;
        this.headerContainer = frameLayout;
        this.titleText = titleView;
        this.tabBar = tabLayout;
        this.itemList = recyclerView;
        this.footerContainer = frameLayout2;
        this.leftContainer = leftFrame;
        this.rightContainer = rightFrame;
    }
@Override public final View getRoot() { return root; }
}
