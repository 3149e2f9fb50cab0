/*
 * Holds a ConstraintLayout screen with a FragmentContainerView, a RadioGroup of four RadioButtons
 * and a footer frame. The constructor takes eight arguments but fills twelve fields, because
 * menuItem1 to menuItem4 point at the same buttons as firstOption to fourthOption. getRoot returns
 * the constraint root, so the screen attaches as one view and each button can be reached under
 * either name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import binding.BoundView;

public final class RadioPanelBinding implements BoundView {

    public final ConstraintLayout rootLayout;

    public final FragmentContainerView fragmentContainer;

    public final RadioGroup optionGroup;

    public final RadioButton firstOption;

    public final RadioButton secondOption;

    public final RadioButton thirdOption;

    public final FrameLayout footerFrame;

    public final RadioButton fourthOption;

    /** The four tab buttons under the names the tab table reads them by (menuItem1 is the first). */
    public final RadioButton menuItem1;

    public final RadioButton menuItem2;

    public final RadioButton menuItem3;

    public final RadioButton menuItem4;

    /**
     * There are no menuItem parameters, so those fields can never refer to views other than the
     * four option buttons.
     */
    public RadioPanelBinding(
            final ConstraintLayout rootLayout,
            final FragmentContainerView fragmentContainer,
            final RadioGroup optionGroup,
            final RadioButton firstOption,
            final RadioButton secondOption,
            final RadioButton thirdOption,
            final FrameLayout footerFrame,
            final RadioButton fourthOption) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.optionGroup = optionGroup;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.footerFrame = footerFrame;
        this.fourthOption = fourthOption;
        // These are assigned from the same parameters as the option fields, so menuItem1 and
        // firstOption are one object, and checking or changing either affects the other.
        this.menuItem1 = firstOption;
        this.menuItem2 = secondOption;
        this.menuItem3 = thirdOption;
        this.menuItem4 = fourthOption;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
