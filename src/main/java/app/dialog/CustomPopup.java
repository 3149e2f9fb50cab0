/*
 * A PopupWindow subclass with no behaviour of its own; both constructors pass their arguments
 * straight to PopupWindow.
 */
package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class CustomPopup extends PopupWindow {
    public CustomPopup(Context context) {
        super(context);
    }

    public CustomPopup(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
