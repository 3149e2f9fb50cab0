/*
 * Groups the views of a form on a FrameLayout: a title and subtitle, an icon, an editable input
 * field and a hint line. The constructor stores each reference once in a final public field, and
 * getRoot exposes the frame for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import binding.BoundView;

public final class EditFormBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final EditText inputField;

    public final TextView hintText;

    /**
     * The title and subtitle TextViews come before the icon, and the EditText comes before the
     * hint, so callers must pass them in exactly this order.
     */
    public EditFormBinding(
            final FrameLayout rootLayout,
            final TextView titleText,
            final TextView subtitleText,
            final ImageView iconImage,
            final EditText inputField,
            final TextView hintText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
