/*
 * Holds a FrameLayout row with title, subtitle and detail text plus one EditText. All are stored
 * once, and getRoot exposes the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

public final class TextInputRowBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final EditText inputField;

    /**
     * Unlike InputRowBinding, subtitle comes before detail here. The TextView arguments must match
     * this order because the compiler cannot tell them apart.
     */
    public TextInputRowBinding(
            final FrameLayout rootLayout,
            final TextView titleText,
            final TextView subtitleText,
            final TextView detailText,
            final EditText inputField) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
