/*
 * Holds a section block: a FrameLayout root with a title TextView, a RecyclerView of items and a
 * trailing TextView; the second text argument, moreView, fills moreText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class SectionBinding implements BoundView {
    public final FrameLayout root;

    public final TextView titleText;
    public final RecyclerView itemList;
    public final TextView moreText;

    public SectionBinding(FrameLayout layout, TextView titleView, RecyclerView recyclerView, TextView moreView) {
        this.root = layout;
        this.titleText = titleView;
        this.itemList = recyclerView;
        this.moreText = moreView;
    }
@Override public final View getRoot() { return root; }
}
