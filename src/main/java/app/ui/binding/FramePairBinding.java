/*
 * Holds a LinearLayout root and two FrameLayouts named left and right, stores them once, and
 * returns the linear root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import binding.BoundView;

public final class FramePairBinding implements BoundView {

    public final LinearLayout rootLayout;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    /**
     * The left frame comes before the right one in the argument list.
     */
    public FramePairBinding(
            final LinearLayout rootLayout,
            final FrameLayout leftFrame,
            final FrameLayout rightFrame) {
        this.rootLayout = rootLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
