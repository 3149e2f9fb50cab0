/*
 * Holds a FrameLayout root, a title TextView and a divider View, and returns the frame as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

/** A framed title with an image, a divider and a second text (bound by app.dialog.ImageTitleBinder). */
public final class ImageTitleBinding implements BoundView {
    public final FrameLayout rootLayout;
    public final TextView titleText;
    /**
     * Kept as a plain View, so only View members are available on it without a cast.
     */
    public final View divider;

    public ImageTitleBinding(FrameLayout rootLayout, TextView titleText, View divider) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
