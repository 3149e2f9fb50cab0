/*
 * Groups the views of a list laid out in a LinearLayout: a header TextView, a RecyclerView for the
 * items and a footer of type Wildlamwor. getRoot returns the LinearLayout so it can be handed on
 * as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dordano.autheuak.sinnar.crisceden.Wildlamwor;

import binding.BoundView;

public final class ContentListBinding implements BoundView {
    public final LinearLayout root;

    public final TextView headerText;
    public final RecyclerView itemList;
    public final Wildlamwor footerBar;

    public ContentListBinding(LinearLayout layout, TextView textView, RecyclerView recyclerView, Wildlamwor footerView) {
        this.root = layout;
        this.headerText = textView;
        this.itemList = recyclerView;
        this.footerBar = footerView;
    }
@Override public final View getRoot() { return root; }
}
