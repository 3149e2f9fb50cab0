/*
 * Pairs a FrameLayout root with the single RecyclerView it holds; getRoot exposes the FrameLayout
 * as a View for callers that only need the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class FrameListBinding implements BoundView {
    public final FrameLayout root;

    public final RecyclerView itemList;

    public FrameListBinding(FrameLayout layout, RecyclerView recyclerView) {
        this.root = layout;
        this.itemList = recyclerView;
    }
@Override public final View getRoot() { return root; }
}
