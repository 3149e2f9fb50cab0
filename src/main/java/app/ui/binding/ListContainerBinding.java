/*
 * Pairs a LinearLayout root with one RecyclerView, keeping the list under the field name
 * recyclerView; getRoot returns the LinearLayout as a View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class ListContainerBinding implements BoundView {
    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public ListContainerBinding(LinearLayout layout, RecyclerView recyclerView) {
        this.root = layout;
        this.recyclerView = recyclerView;
    }
@Override public final View getRoot() { return root; }
}
