/*
 * Holds the views of a simple dialog, each handed in by whoever inflated and found them. It
 * exposes the frame layout as the root that BoundView callers attach or show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

/** A simple dialog's views (bound by app.dialog.SimpleDialogBinder): a toast area and four texts. */
public final class SimpleDialogViews implements BoundView {
    public final FrameLayout rootLayout;
    public final View sharedToast;
    public final TextView btnBanquet;
    public final TextView txtDinner;
    public final TextView txtFooter;
    public final TextView txtPrice;

    public SimpleDialogViews(FrameLayout rootLayout, View sharedToast, TextView btnBanquet, TextView txtDinner,
            TextView txtFooter, TextView txtPrice) {
        this.rootLayout = rootLayout;
        this.sharedToast = sharedToast;
        this.btnBanquet = btnBanquet;
        this.txtDinner = txtDinner;
        this.txtFooter = txtFooter;
        this.txtPrice = txtPrice;
    }

    /**
     * The root is the outer frame layout, so adding or removing it moves the toast area and all
     * four texts with it.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
