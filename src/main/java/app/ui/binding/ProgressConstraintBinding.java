/*
 * Holds a ConstraintLayout root with a ProgressBar, a content FrameLayout and a message TextView,
 * so callers can reach them directly; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BoundView;

public final class ProgressConstraintBinding implements BoundView {
    public final FrameLayout contentFrame;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final ConstraintLayout root;

    /**
     * The constructor takes the progress bar first, then the content frame, then the message text.
     */
    public ProgressConstraintBinding(ConstraintLayout root,
            ProgressBar progressBar, FrameLayout contentFrame,
            TextView messageText) {
        this.root = root;
        this.progressBar = progressBar;
        this.contentFrame = contentFrame;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
