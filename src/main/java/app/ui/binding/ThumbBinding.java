/*
 * Holds a thumbnail cell's frame root and its two image views; bind finds them in an inflated
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.reader.reapdf.edi.R;

import binding.BoundView;

/** A page thumbnail of the page pickers: the page's image and the mark that says whether it is picked. */
public final class ThumbBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final ImageView thumbImage;

    public final ImageView statusImage;

    public ThumbBinding(final FrameLayout rootLayout, final ImageView thumbImage, final ImageView statusImage) {
        this.rootLayout = rootLayout;
        this.thumbImage = thumbImage;
        this.statusImage = statusImage;
    }

    /**
     * view must be the cell's FrameLayout root, or the cast throws ClassCastException; each id is
     * searched under it, and a missing one is stored as null.
     */
    public static ThumbBinding bind(View view) {
        return new ThumbBinding((FrameLayout) view, view.findViewById(R.id.audtrim), view.findViewById(R.id.undersiv));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
