/*
 * Groups a FrameLayout row with three text views and one EditText. All four are fixed at
 * construction, and getRoot exposes the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

public final class InputRowBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final TextView titleText;

    public final TextView detailText;

    public final TextView subtitleText;

    public final EditText inputField;

    /**
     * Detail comes before subtitle here, unlike in TextInputRowBinding. Because both parameters
     * are TextViews, a call that follows the other class's order compiles but fills the wrong
     * fields.
     */
    public InputRowBinding(
            final FrameLayout rootLayout,
            final TextView titleText,
            final TextView detailText,
            final TextView subtitleText,
            final EditText inputField) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
