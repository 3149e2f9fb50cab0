/*
 * Bundles the views of a row built on a FrameLayout: one icon and seven text views. The
 * constructor stores the references it is given as they are, with no checks or lookups. getRoot
 * returns the frame, so the row can be attached as a unit while each child stays reachable through
 * its final public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import binding.BoundView;

public final class DetailRowBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView valueText;

    public final TextView dateText;

    public final TextView countText;

    public final TextView footerText;

    /**
     * Arguments are stored positionally. Seven TextView parameters sit side by side, so two
     * swapped at a call site still compile and land in the wrong fields.
     */
    public DetailRowBinding(
            final FrameLayout rootLayout,
            final ImageView iconImage,
            final TextView titleText,
            final TextView subtitleText,
            final TextView detailText,
            final TextView valueText,
            final TextView dateText,
            final TextView countText,
            final TextView footerText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.countText = countText;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
