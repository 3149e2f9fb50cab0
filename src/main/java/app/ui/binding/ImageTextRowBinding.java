/*
 * Holds a row on a FrameLayout with an icon and three text views for title, subtitle and value.
 * The constructor stores each argument in a final field without checks. getRoot exposes the frame,
 * so the row attaches as one view while each child stays reachable by field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import binding.BoundView;

public final class ImageTextRowBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public ImageTextRowBinding(
            final FrameLayout rootLayout,
            final ImageView iconImage,
            final TextView titleText,
            final TextView subtitleText,
            final TextView valueText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
