/*
 * Holds the views of a badge layout, a FrameLayout root and its count TextView, so callers reach
 * them through fields instead of looking them up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

public final class BadgeBinding implements BoundView {
    public final FrameLayout root;

    public final TextView countText;

    public BadgeBinding(FrameLayout layout, TextView textView) {
        this.root = layout;
        this.countText = textView;
    }
@Override public final View getRoot() { return root; }
}
