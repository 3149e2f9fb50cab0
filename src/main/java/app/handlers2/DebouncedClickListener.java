/*
 * Forwards clicks to the wrapped MenuItemModel's onClick callback, dropping any click whose time
 * reading falls within 500 ms of the last forwarded one; both mode values apply the same check.
 */
package app.handlers2;

import app.util.SharedHelpers;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final int mode;
    public final MenuItemModel handler;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                if (Math.abs(SharedHelpers.currentTime(new byte[]{'\u001b'}, view) - lastClickTime) > 500L) {
                    handler.getOnClick().invoke(view);
                    // The stamp is taken after the callback returns, so time spent inside the
                    // handler counts toward the 500 ms window.
                    this.lastClickTime = System.currentTimeMillis();
                    break;
                }
                break;
            default:
                if (Math.abs(SharedHelpers.currentTime(new byte[]{'\u001b'}, view) - lastClickTime) > 500) {
                    this.handler.getOnClick().invoke(view);
                    this.lastClickTime = System.currentTimeMillis();
                }
                break;
        }
    }

    public DebouncedClickListener(MenuItemModel oc, int mode) {
        this.mode = mode;
        this.handler = oc;
    }
}
