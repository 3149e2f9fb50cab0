/*
 * Collects a screen on a ConstraintLayout root: an icon, a LinearLayout section, a RecyclerView
 * and two FrameLayouts. The references are stored once and never replaced. getRoot returns the
 * constraint root, so the whole screen attaches as one view while each part stays reachable by
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class ListScreenBinding implements BoundView {

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final LinearLayout sectionLayout;

    public final RecyclerView itemList;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    /**
     * The left and right frames are passed last and in that order, as in FramePairBinding;
     * swapping them compiles because both are FrameLayouts.
     */
    public ListScreenBinding(
            final ConstraintLayout rootLayout,
            final ImageView iconImage,
            final LinearLayout sectionLayout,
            final RecyclerView itemList,
            final FrameLayout leftFrame,
            final FrameLayout rightFrame) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.sectionLayout = sectionLayout;
        this.itemList = itemList;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
