/*
 * Holds a report layout of six TextViews under a FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

public final class ReportBinding implements BoundView {
    public final FrameLayout root;

    public final TextView nameText;
    public final TextView dateText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView noteText;
    public final TextView totalText;

    /**
     * The six TextView arguments bind strictly by position with shifted names: title fills
     * nameText, subtitle fills noteText and footer fills totalText; swapping any two still
     * compiles.
     */
    public ReportBinding(FrameLayout frameLayout, TextView title, TextView date, TextView value, TextView unit, TextView subtitle, TextView footer) {
        this.root = frameLayout;
        this.nameText = title;
        this.dateText = date;
        this.valueText = value;
        this.unitText = unit;
        this.noteText = subtitle;
        this.totalText = footer;
    }
@Override public final View getRoot() { return root; }
}
