/*
 * Holds an inflated layout's LinearLayout root and its RecyclerView; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

/**
 * The views of layout hostyp (VachodoActivity): its list, under a LinearLayout root.
 */
public final class DismissDialogAction implements BoundView {

    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    /**
     * Final fields: using a new list means building a new binding.
     */
    public DismissDialogAction(LinearLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
