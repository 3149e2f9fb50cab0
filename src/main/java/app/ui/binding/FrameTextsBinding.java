/*
 * Holds a FrameLayout root with six TextViews: action, caption, footer, subtitle, title and value.
 * Callers can reach each one directly, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

public final class FrameTextsBinding implements BoundView {
    public final FrameLayout root;

    public final TextView actionText;

    public final TextView captionText;

    public final TextView footerText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * Every reference is stored as given and kept final, so the binding stays tied to the one set
     * of views it was built with.
     */
    public FrameTextsBinding(FrameLayout root, TextView actionText,
            TextView captionText, TextView footerText,
            TextView subtitleText, TextView titleText,
            TextView valueText) {
        this.root = root;
        this.actionText = actionText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
