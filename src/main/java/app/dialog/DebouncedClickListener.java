/*
 * Click handler for ConfirmDialog's two images: action 0 dismisses the dialog and then runs its
 * onCancel, and any other action dismisses it and runs onConfirm. A click counts only when more
 * than 500 ms have passed since this listener's last accepted click.
 */
package app.dialog;

import android.view.View;

import app.adapter.ActionInvoker;

import app.nativead.CallbackRunner;

import app.util.SharedHelpers;

public final class DebouncedClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog dialog;
    /**
     * Starts at 0 and is set only after an accepted click. Each listener keeps its own value, so
     * the two images debounce separately.
     */
    public long lastClickTime;

    public DebouncedClickListener(ConfirmDialog confirmDialog, int i) {
        this.action = i;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        ConfirmDialog confirmDialog = this.dialog;
        switch (this.action) {
            case 0:
                // Example: with a click accepted at 10000 ms, a click at 10400 ms gives 400 and is
                // ignored, while one at 10600 ms gives 600 and goes through.
                if (Math.abs(SharedHelpers.currentTime(new byte[]{27}, view) - this.lastClickTime) > 500) {
                    confirmDialog.dismissAllowingStateLoss();
                    CallbackRunner callbackRunner = confirmDialog.onCancel;
                    if (callbackRunner != null) {
                        callbackRunner.invoke();
                    }
                    this.lastClickTime = System.currentTimeMillis();
                    return;
                }
                return;
            default:
                if (Math.abs(SharedHelpers.currentTime(new byte[]{27}, view) - this.lastClickTime) > 500) {
                    confirmDialog.dismissAllowingStateLoss();
                    ActionInvoker actionInvoker = confirmDialog.onConfirm;
                    if (actionInvoker != null) {
                        actionInvoker.invoke();
                    }
                    this.lastClickTime = System.currentTimeMillis();
                    return;
                }
                return;
        }
    }
}
