/*
 * Holds a form on a FrameLayout with four radio buttons, their RadioGroup, a title and a footer
 * text. The constructor stores each reference as given, and getRoot returns the frame for
 * attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import binding.BoundView;

public final class RadioFormBinding implements BoundView {

    public final FrameLayout rootLayout;

    public final RadioButton firstOption;

    /**
     * Kept beside the buttons so callers can read or change the checked option through the group
     * rather than button by button.
     */
    public final RadioGroup optionGroup;

    public final RadioButton secondOption;

    public final RadioButton thirdOption;

    public final TextView titleText;

    public final RadioButton fourthOption;

    public final TextView footerText;

    /**
     * The arguments interleave buttons, group and texts, and the fourth button comes after the
     * title, so positional calls must follow this exact list.
     */
    public RadioFormBinding(
            final FrameLayout rootLayout,
            final RadioButton firstOption,
            final RadioGroup optionGroup,
            final RadioButton secondOption,
            final RadioButton thirdOption,
            final TextView titleText,
            final RadioButton fourthOption,
            final TextView footerText) {
        this.rootLayout = rootLayout;
        this.firstOption = firstOption;
        this.optionGroup = optionGroup;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.titleText = titleText;
        this.fourthOption = fourthOption;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
