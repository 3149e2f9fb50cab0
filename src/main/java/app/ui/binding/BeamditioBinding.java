/*
 * Keeps the FrameLayout root and its two TextViews for a dialog; getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

/**
 * The views of layout beamditio that BeamditioDialog uses: its two buttons, under a FrameLayout root.
 */
public final class BeamditioBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final TextView dismissText;

    public final TextView actionText;

    /**
     * Both texts share a type, so the constructor's argument order alone decides which becomes
     * dismissText and which actionText.
     */
    public BeamditioBinding(FrameLayout rootLayout, TextView dismissText, TextView actionText) {
        this.rootLayout = rootLayout;
        this.dismissText = dismissText;
        this.actionText = actionText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
