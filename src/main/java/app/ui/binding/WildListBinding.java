/*
 * Holds a LinearLayout root with a title, a RecyclerView and a ListWidget, all fixed at
 * construction. getRoot returns the root, and this class does not link the RecyclerView to the
 * ListWidget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.custom.ListWidget;

import binding.BoundView;

public final class WildListBinding implements BoundView {

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final RecyclerView itemList;

    public final ListWidget itemAdapter;

    /**
     * Takes the same arguments as WildRecyclerBinding, plus the title in second place.
     */
    public WildListBinding(
            final LinearLayout rootLayout,
            final TextView titleText,
            final RecyclerView itemList,
            final ListWidget itemAdapter) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.itemAdapter = itemAdapter;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
