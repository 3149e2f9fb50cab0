/*
 * Keeps a FrameLayout row with four text views for title, subtitle, detail and value, fixed at
 * construction. getRoot returns the frame, so the row attaches as one view while each text stays
 * reachable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

public final class TextRowBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView valueText;

    /**
     * All four text parameters share one type, so only their position decides which field each one
     * fills.
     */
    public TextRowBinding(
            final FrameLayout rootLayout,
            final TextView titleText,
            final TextView subtitleText,
            final TextView detailText,
            final TextView valueText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
