/*
 * Pairs a LinearLayout root with one RecyclerView exposed as itemList, the same shape as
 * ListContainerBinding under a different field name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class ListPanelBinding2 implements BoundView {
    public final LinearLayout root;

    public final RecyclerView itemList;

    public ListPanelBinding2(LinearLayout layout, RecyclerView recyclerView) {
        this.root = layout;
        this.itemList = recyclerView;
    }
@Override public final View getRoot() { return root; }
}
