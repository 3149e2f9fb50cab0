/*
 * Holds a form header: a FrameLayout root with title, subtitle and helper texts, an icon, an
 * EditText input and an error text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import binding.BoundView;

public final class FormHeaderBinding implements BoundView {
    public final FrameLayout root;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView helperText;
    public final ImageView iconImage;
    public final EditText inputField;
    public final TextView errorText;

    /**
     * Each argument is stored in the field at its position; secureInput becomes inputField, and no
     * argument is checked, so a null reaches its field unchanged.
     */
    public FormHeaderBinding(
            FrameLayout layout,
            TextView title,
            TextView subtitle,
            TextView helper,
            ImageView icon,
            EditText secureInput,
            TextView error
    ) {
        this.root = layout;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.helperText = helper;
        this.iconImage = icon;
        this.inputField = secureInput;
        this.errorText = error;
    }
@Override public final View getRoot() { return root; }
}
