/*
 * Ties a LinearLayout root to a RecyclerView and a ListWidget, stores the references once, and
 * returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.custom.ListWidget;

import binding.BoundView;

public final class WildRecyclerBinding implements BoundView {

    public final LinearLayout rootLayout;

    public final RecyclerView itemList;

    /**
     * Stored beside itemList, but this class never attaches it to itemList.
     */
    public final ListWidget itemAdapter;

    public WildRecyclerBinding(
            final LinearLayout rootLayout,
            final RecyclerView itemList,
            final ListWidget itemAdapter) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.itemAdapter = itemAdapter;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
