/*
 * Pairs a root ConstraintLayout with a LottieAnimationView, so callers can attach the whole layout
 * and still drive the animation directly through its own field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import binding.BoundView;

public final class AnimationBinding implements BoundView {

    public final ConstraintLayout rootLayout;

    public final LottieAnimationView animationView;

    public AnimationBinding(
            final ConstraintLayout rootLayout,
            final LottieAnimationView animationView) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
    }

    /**
     * Returns the stored root widened to View; the animation view is reached only through
     * animationView, never through this method.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
