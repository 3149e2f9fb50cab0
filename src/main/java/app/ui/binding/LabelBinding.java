/*
 * Pairs a ConstraintLayout root with a single label TextView; the constructor stores both, and
 * getRoot returns the root for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BoundView;

public final class LabelBinding implements BoundView {

    public final ConstraintLayout rootLayout;

    /**
     * This is the only child reference this holder keeps.
     */
    public final TextView labelText;

    public LabelBinding(
            final ConstraintLayout rootLayout,
            final TextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
