/*
 * Holds a LinearLayout root with a RecyclerView and a Wildlamwor field named headerView, so
 * callers can reach them directly; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import dordano.autheuak.sinnar.crisceden.Wildlamwor;

import binding.BoundView;

public final class LinearRecyclerBinding implements BoundView {
    public final RecyclerView recyclerView;

    public final LinearLayout root;

    public final Wildlamwor headerView;

    /**
     * All three references are final and stored exactly as passed.
     */
    public LinearRecyclerBinding(LinearLayout root, RecyclerView recyclerView,
            Wildlamwor headerView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
