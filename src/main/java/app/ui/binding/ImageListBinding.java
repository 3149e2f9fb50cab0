/*
 * Ties a ConstraintLayout root to a RecyclerView and an icon image, stores the three references at
 * construction, and returns the root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class ImageListBinding implements BoundView {

    public final ConstraintLayout rootLayout;

    /**
     * The RecyclerView is stored as it is handed over; this class sets no adapter or layout
     * manager on it.
     */
    public final RecyclerView itemList;

    public final ImageView iconImage;

    public ImageListBinding(
            final ConstraintLayout rootLayout,
            final RecyclerView itemList,
            final ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.iconImage = iconImage;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
