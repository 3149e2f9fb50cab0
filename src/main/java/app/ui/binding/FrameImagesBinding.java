/*
 * Holds a FrameLayout root together with a left and a right ImageView, so callers can reach them
 * directly; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import binding.BoundView;

public final class FrameImagesBinding implements BoundView {
    public final ImageView leftImage;

    public final ImageView rightImage;

    public final FrameLayout root;

    public FrameImagesBinding(FrameLayout root, ImageView leftImage,
            ImageView rightImage) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
