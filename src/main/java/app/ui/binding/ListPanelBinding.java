/*
 * Keeps a LinearLayout root with title and subtitle text, a RecyclerView and a ListWidget, all
 * fixed at construction. getRoot returns the linear root. The two list-related references stay
 * independent fields, with no wiring between them in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.custom.ListWidget;

import binding.BoundView;

public final class ListPanelBinding implements BoundView {

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView itemList;

    public final ListWidget itemAdapter;

    /**
     * Takes the same arguments as ListItemBinding, minus the icon, with the rest in the same
     * order.
     */
    public ListPanelBinding(
            final LinearLayout rootLayout,
            final TextView titleText,
            final TextView subtitleText,
            final RecyclerView itemList,
            final ListWidget itemAdapter) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.itemAdapter = itemAdapter;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
