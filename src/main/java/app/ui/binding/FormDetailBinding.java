/*
 * Collects a FrameLayout root with seven text views, a ConstraintLayout action bar, a photo image
 * and one editable input. The constructor copies its twelve arguments straight into final public
 * fields with no null checks, so whoever builds the holder decides which views it refers to.
 * getRoot then exposes the frame as the single view to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BoundView;

public final class FormDetailBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView statusText;

    public final TextView priceText;

    public final TextView dateText;

    public final TextView countText;

    public final TextView footerText;

    public final ConstraintLayout actionBar;

    public final ImageView photoImage;

    public final EditText inputField;

    /**
     * The order of the seven TextView parameters decides which field each one lands in. The
     * compiler cannot catch two of them swapped, so keep every call aligned with this list.
     */
    public FormDetailBinding(
            final FrameLayout rootLayout,
            final TextView titleText,
            final TextView subtitleText,
            final TextView detailText,
            final TextView statusText,
            final TextView priceText,
            final TextView dateText,
            final TextView countText,
            final TextView footerText,
            final ConstraintLayout actionBar,
            final ImageView photoImage,
            final EditText inputField) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.countText = countText;
        this.footerText = footerText;
        this.actionBar = actionBar;
        this.photoImage = photoImage;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
