/*
 * Holds a LinearLayout row with a title, an icon, a subtitle, a RecyclerView and a ListWidget, all
 * stored once by the constructor. getRoot returns the linear root. The RecyclerView and the
 * ListWidget are kept as separate fields, and nothing in this class links one to the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.custom.ListWidget;

import binding.BoundView;

public final class ListItemBinding implements BoundView {

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final RecyclerView itemList;

    public final ListWidget itemAdapter;

    /**
     * Has the same parameter order and types as ListRowBinding, so both holders can be built from
     * identical argument lists.
     */
    public ListItemBinding(
            final LinearLayout rootLayout,
            final TextView titleText,
            final ImageView iconImage,
            final TextView subtitleText,
            final RecyclerView itemList,
            final ListWidget itemAdapter) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.itemAdapter = itemAdapter;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
