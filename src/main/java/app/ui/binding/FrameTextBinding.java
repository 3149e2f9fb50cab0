/*
 * Keeps only a FrameLayout, which getRoot returns; the text inside is not held, so callers
 * reaching it must look it up from the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import binding.BoundView;

/** A frame holding one text (bound by app.dialog.ViewBindingFunction): only its root is kept. */
public final class FrameTextBinding implements BoundView {
    public final FrameLayout rootLayout;

    public FrameTextBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
