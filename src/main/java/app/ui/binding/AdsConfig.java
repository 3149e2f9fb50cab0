/*
 * A view-binding holder: it stores references to views already inflated elsewhere and exposes the
 * root through BoundView; it never looks views up itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

/** The share screen's views (AdmpreActivity): the select-all icon, the floating frame, the share button and the list. */
public final class AdsConfig implements BoundView {
    public final ConstraintLayout rootLayout;
    public final ImageView actionIcon;
    public final FrameLayout fabButton;
    public final TextView submitButton;
    public final RecyclerView recyclerView;

    /**
     * Stores each view as given, without null checks; the fields are final, so a binding stays
     * tied to one inflated layout for life.
     */
    public AdsConfig(ConstraintLayout rootLayout, ImageView actionIcon, FrameLayout fabButton, TextView submitButton,
            RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.actionIcon = actionIcon;
        this.fabButton = fabButton;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
