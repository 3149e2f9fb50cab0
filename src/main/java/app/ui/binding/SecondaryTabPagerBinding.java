/*
 * Holds a tab strip of five RadioButtons in a RadioGroup next to a ViewPager2, all under a
 * LinearLayout root. A RadioGroup keeps at most one child button checked, so the tabs behave as a
 * single choice.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import binding.BoundView;

public final class SecondaryTabPagerBinding implements BoundView {
    public final LinearLayout root;

    public final RadioButton firstTab;
    public final RadioButton secondTab;
    public final RadioButton thirdTab;
    public final RadioGroup tabGroup;
    public final RadioButton fourthTab;
    public final ViewPager2 pager;
    public final RadioButton fifthTab;

    /**
     * Parameters fill fields by position; the fourth tab is passed after the RadioGroup and the
     * fifth after the ViewPager2, not in tab order.
     */
    public SecondaryTabPagerBinding(LinearLayout layout, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup,
            RadioButton radioButton4, ViewPager2 viewPager2, RadioButton fifthTab) {
        this.root = layout;
        this.firstTab = radioButton;
        this.secondTab = radioButton2;
        this.thirdTab = radioButton3;
        this.tabGroup = radioGroup;
        this.fourthTab = radioButton4;
        this.pager = viewPager2;
        this.fifthTab = fifthTab;
    }
@Override public final View getRoot() { return root; }
}
