/*
 * Holds the two views of one bound layout and exposes the frame layout as the binding's root.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

/** The settings dialog's views (layout seawindl, bound by TextOnlyBinder): the root and its action text. */
public final class AdsConfigBinding implements BoundView {
    public final FrameLayout rootLayout;
    public final TextView actionButton;

    /**
     * Both views are stored as they are given, with no null checks.
     */
    public AdsConfigBinding(FrameLayout rootLayout, TextView actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
