/*
 * Holds the inflated root and its container view. getRoot returns the root, so the binding can
 * serve wherever a BoundView is expected.
 */
package databinding;

import android.view.View;

import binding.BoundView;

/** Binding of the anchored highlight popup: the container that draws the highlight around the anchor. */
public final class PopupBinding implements BoundView {
    public final View root;

    public final View container;

    public PopupBinding(View root, View container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
