/*
 * Forwards a click to ContextHelper.query with the clicked view's context, except for kind 0,
 * which ignores clicks.
 */
package ads.ui;

import android.view.View;

import helper.ContextHelper;

/** @noinspection unused*/
public final class ContextClickListener implements View.OnClickListener {
    public final int kind;

    public ContextClickListener(int kind) {
        this.kind = kind;
    }

    private final void handleView(View view) {
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Kind 0 makes the listener a no-op.
            case 0:
                break;
            default:
                ContextHelper.query(v.getContext());
        }
    }
}
