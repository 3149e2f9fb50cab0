/*
 * Wraps a LinearLayout root holding a RadioGroup of five RadioButton tabs and a ViewPager2. Its
 * fields and constructor match SecondaryTabPagerBinding one for one, so both can be filled with
 * the same argument list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import binding.BoundView;

public final class TabPagerBinding implements BoundView {
    public final LinearLayout root;

    public final RadioButton firstTab;
    public final RadioButton secondTab;
    public final RadioButton thirdTab;
    public final RadioGroup tabGroup;
    public final RadioButton fourthTab;
    public final ViewPager2 pager;
    public final RadioButton fifthTab;

    /**
     * fourthTab is passed after tabGroup and fifthTab after pager, so argument order differs from
     * tab order.
     */
    public TabPagerBinding(LinearLayout layout, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup,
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
