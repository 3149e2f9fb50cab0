/*
 * Holds a FrameLayout root with a ViewPager2, a RadioGroup, five RadioButtons and an ImageView, so
 * callers can reach them directly; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import binding.BoundView;

public final class PagerTabsBinding implements BoundView {
    public final RadioButton fifthTab;

    public final RadioButton firstTab;

    public final RadioButton fourthTab;

    public final ImageView iconView;

    public final ViewPager2 pager;

    public final FrameLayout root;

    public final RadioButton secondTab;

    public final RadioGroup tabGroup;

    public final RadioButton thirdTab;

    /**
     * The parameter order is root, then the first, second and third tab, the group, the fourth
     * tab, the pager, the icon and finally the fifth tab, which differs from the field order.
     * Swapping two RadioButton arguments still compiles but binds the wrong tab.
     */
    public PagerTabsBinding(FrameLayout root, RadioButton firstTab,
            RadioButton secondTab, RadioButton thirdTab,
            RadioGroup tabGroup, RadioButton fourthTab,
            ViewPager2 pager, ImageView iconView,
            RadioButton fifthTab) {
        this.root = root;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.tabGroup = tabGroup;
        this.fourthTab = fourthTab;
        this.pager = pager;
        this.iconView = iconView;
        this.fifthTab = fifthTab;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
