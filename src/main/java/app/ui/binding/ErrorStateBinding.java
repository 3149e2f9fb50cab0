/*
 * Holds an error state: a FrameLayout root with two TextViews, the first argument becoming
 * messageText and the second actionText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

public final class ErrorStateBinding implements BoundView {
    public final FrameLayout root;

    public final TextView messageText;
    public final TextView actionText;

    public ErrorStateBinding(FrameLayout layout, TextView textView, TextView textView2) {
        this.root = layout;
        this.messageText = textView;
        this.actionText = textView2;
    }
@Override public final View getRoot() { return root; }
}
