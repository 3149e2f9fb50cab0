package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dordano.autheuak.sinnar.crisceden.Wildlamwor;
import dordano.autheuak.sinnar.crisceden.Imavenu;

import binding.BoundView;

/**
 * Binding for a header row whose root is the Wildlamwor widget. getRoot hands that widget back
 * as a plain View.
 */
public final class ItemHeaderBinding implements BoundView {
    public final Wildlamwor root;

    public final Imavenu badge;
    public final TextView caption;

    public ItemHeaderBinding(Wildlamwor layout, ImageView icon, Imavenu badgeView, TextView textView) {
        this.root = layout;
        this.badge = badgeView;
        this.caption = textView;
    }
@Override public final View getRoot() { return root; }
}
