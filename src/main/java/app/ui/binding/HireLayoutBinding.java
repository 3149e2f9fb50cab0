/*
 * Holds an inflated row's LinearLayout root with its icon and label, returning the root as the
 * bound view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BoundView;

/**
 * A tools-grid row (layout invhire): its icon and label under a LinearLayout root.
 */
public final class HireLayoutBinding implements BoundView {

    public final LinearLayout rootLayout;

    public final ImageView iconImage;

    public final TextView labelText;

    /**
     * Stored without null checks into final fields, so one binding serves one inflated row for its
     * life.
     */
    public HireLayoutBinding(LinearLayout rootLayout, ImageView iconImage, TextView labelText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
