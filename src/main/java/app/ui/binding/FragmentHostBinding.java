/*
 * Holds a LinearLayout root hosting a FragmentContainerView, where fragments are placed, plus two
 * ImageViews; the first image argument becomes leftImage and the second rightImage.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import binding.BoundView;

public final class FragmentHostBinding implements BoundView {
    public final LinearLayout root;

    public final FragmentContainerView fragmentContainer;
    public final ImageView leftImage;
    public final ImageView rightImage;

    public FragmentHostBinding(LinearLayout layout, FragmentContainerView fragmentContainerView, ImageView imageView, ImageView imageView2) {
        this.root = layout;
        this.fragmentContainer = fragmentContainerView;
        this.leftImage = imageView;
        this.rightImage = imageView2;
    }
@Override public final View getRoot() { return root; }
}
