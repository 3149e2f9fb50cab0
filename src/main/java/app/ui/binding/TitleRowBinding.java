/*
 * Pairs a FrameLayout root with a title and a subtitle TextView, stores them once, and returns the
 * root through getRoot for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.BoundView;

public final class TitleRowBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The title comes before the subtitle; both share a type, so the compiler does not check this
     * order.
     */
    public TitleRowBinding(
            final FrameLayout rootLayout,
            final TextView titleText,
            final TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
