/*
 * Bundles a card item's views: the root ConstraintLayout, an inner content ConstraintLayout, a
 * label and a divider, each passed in once and kept in a final public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BoundView;

public final class CardItemBinding implements BoundView {
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;
    public final TextView label;
    public final View divider;

    public CardItemBinding(ConstraintLayout layout, ConstraintLayout contentView, TextView label, View divider) {
        this.root = layout;
        this.contentLayout = contentView;
        this.label = label;
        this.divider = divider;
    }
@Override public final View getRoot() { return root; }
}
