/*
 * Groups a LinearLayout row with a SwitchCompat toggle, a TableRow and five text views. The
 * constructor stores each reference unchanged. getRoot returns the linear root, so callers attach
 * the row and reach the toggle and texts by field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import binding.BoundView;

public final class SwitchRowBinding implements BoundView {

    public final LinearLayout rootLayout;

    /**
     * Kept as SwitchCompat, so its checked state can be read and listened to through the AndroidX
     * switch API without a cast.
     */
    public final SwitchCompat toggle;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TableRow row;

    public final TextView valueText;

    public final TextView labelText;

    public final TextView hintText;

    /**
     * Four TextView parameters follow the TableRow and two precede it; their positions alone
     * decide which field each one fills.
     */
    public SwitchRowBinding(
            final LinearLayout rootLayout,
            final SwitchCompat toggle,
            final TextView titleText,
            final TextView subtitleText,
            final TableRow row,
            final TextView valueText,
            final TextView labelText,
            final TextView hintText) {
        this.rootLayout = rootLayout;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.row = row;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
