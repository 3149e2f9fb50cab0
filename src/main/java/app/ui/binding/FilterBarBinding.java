/*
 * Holds a filter bar under a ConstraintLayout root: five RadioButton options inside a RadioGroup,
 * a hint text, a RecyclerView of chips and a clear ImageView. A RadioGroup keeps at most one child
 * button checked, so the options behave as a single choice.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BoundView;

public final class FilterBarBinding implements BoundView {
    public final ConstraintLayout root;

    public final RadioButton firstOption;
    public final RadioButton secondOption;
    public final RadioButton thirdOption;
    public final RadioGroup optionGroup;
    public final TextView hintText;
    public final RecyclerView chipList;
    public final RadioButton fourthOption;
    public final ImageView clearImage;
    public final RadioButton fifthOption;

    /**
     * Fields are filled by position, and the RadioButton arguments do not follow option numbering:
     * the fourth comes after the RecyclerView and the fifth after the ImageView, so callers must
     * pass them in this parameter order.
     */
    public FilterBarBinding(ConstraintLayout layout, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3,
            RadioGroup radioGroup, TextView hintView, RecyclerView recyclerView, RadioButton radioButton4,
            ImageView imageView, RadioButton radioButton5) {
        this.root = layout;
        this.firstOption = radioButton;
        this.secondOption = radioButton2;
        this.thirdOption = radioButton3;
        this.optionGroup = radioGroup;
        this.hintText = hintView;
        this.chipList = recyclerView;
        this.fourthOption = radioButton4;
        this.clearImage = imageView;
        this.fifthOption = radioButton5;
    }
@Override public final View getRoot() { return root; }
}
