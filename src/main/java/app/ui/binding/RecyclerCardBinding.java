/*
 * Pairs a LinearLayout root with a RecyclerView and a ListWidget, stores the three references
 * once, and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.custom.ListWidget;

import binding.BoundView;

public final class RecyclerCardBinding implements BoundView {

    public final LinearLayout rootLayout;

    public final RecyclerView itemList;

    public final ListWidget itemAdapter;

    /**
     * Uses the same types in the same order as WildRecyclerBinding, so both can take identical
     * arguments.
     */
    public RecyclerCardBinding(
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
