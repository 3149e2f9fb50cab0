/*
 * Bundles a FrameLayout root with five images, three text views and a plain divider View. The
 * fields follow the constructor order, which interleaves images and texts rather than grouping
 * them. Callers supply every reference up front, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import binding.BoundView;

public final class GridBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView titleText;

    public final ImageView thirdImage;

    public final TextView subtitleText;

    public final ImageView fourthImage;

    /**
     * Typed as a plain View, so only generic View methods are reachable through this field without
     * a cast.
     */
    public final View dividerView;

    public final ImageView fifthImage;

    public final TextView captionText;

    /**
     * The parameter order is image, image, text, image, text, image, view, image, text, and a call
     * must match it exactly.
     */
    public GridBinding(
            final FrameLayout rootLayout,
            final ImageView firstImage,
            final ImageView secondImage,
            final TextView titleText,
            final ImageView thirdImage,
            final TextView subtitleText,
            final ImageView fourthImage,
            final View dividerView,
            final ImageView fifthImage,
            final TextView captionText) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.thirdImage = thirdImage;
        this.subtitleText = subtitleText;
        this.fourthImage = fourthImage;
        this.dividerView = dividerView;
        this.fifthImage = fifthImage;
        this.captionText = captionText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
