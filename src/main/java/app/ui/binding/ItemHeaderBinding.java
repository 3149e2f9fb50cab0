package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ui.widget.CustomLayout;
import com.app.ui.widget.CustomView;

import binding.BoundView;

/**
 * Binding for a header row whose root is the CustomLayout widget. getRoot hands that widget back
 * as a plain View.
 */
public final class ItemHeaderBinding implements BoundView {
    public final CustomLayout root;

    public final CustomView badge;
    public final TextView caption;

    public ItemHeaderBinding(CustomLayout layout, ImageView icon, CustomView badgeView, TextView textView) {
        this.root = layout;
        this.badge = badgeView;
        this.caption = textView;
    }
@Override public final View getRoot() { return root; }
}
