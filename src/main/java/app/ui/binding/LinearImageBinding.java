/*
 * Holds a LinearLayout root with an ImageView, a top and a bottom FrameLayout, and a Wildlamwor
 * view, so callers can reach them directly; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dordano.autheuak.sinnar.crisceden.Wildlamwor;

import binding.BoundView;

public final class LinearImageBinding implements BoundView {
    public final FrameLayout bottomFrame;

    public final ImageView imageView;

    public final LinearLayout root;

    public final FrameLayout topFrame;

    public final Wildlamwor wildlamwor;

    /**
     * The constructor takes the image before the two frames, and the top frame before the bottom
     * one.
     */
    public LinearImageBinding(LinearLayout root, ImageView imageView,
            FrameLayout topFrame, FrameLayout bottomFrame,
            Wildlamwor wildlamwor) {
        this.root = root;
        this.imageView = imageView;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.wildlamwor = wildlamwor;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
