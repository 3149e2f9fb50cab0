package app.dispatch;

import android.view.View;

import app.util.SharedHelpers;

/**
 * Ignores clicks that arrive within 500 ms of the last accepted one. Accepted clicks go to the
 * owning fragment's contentFragment: kind 0 calls onRapidClick and any other kind calls
 * onClickDebounced.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Time of the last accepted click, starting at 0.
     */
    public long lastClickTime;
    public final HomeFragment listener;
    public final int kind;

    public DebouncedClickListener(HomeFragment fragment, int i) {
        this.kind = i;
        this.listener = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment owner = this.listener;
        int kind = this.kind;
        switch (kind) {
            case 0:
                long currentTime = SharedHelpers.currentTime(new byte[]{27}, view);
                // Math.abs counts a backward jump as a gap too. For example, with the last click
                // at 1000 and the current time 1400, the gap is 400, which is not over 500, so the
                // click is dropped.
                if (Math.abs(currentTime - this.lastClickTime) > 500) {
                    DebouncedClickCallback callback = owner.contentFragment;
                    if (callback != null) {
                        callback.onRapidClick();
                    }
                    // The time is refreshed even when contentFragment is null, so a click with no
                    // receiver still starts a new 500 ms window.
                    this.lastClickTime = System.currentTimeMillis();
                }
                return;
            default:
                long currentTime2 = SharedHelpers.currentTime(new byte[]{27}, view);
                if (Math.abs(currentTime2 - this.lastClickTime) > 500) {
                    DebouncedClickCallback callback = owner.contentFragment;
                    if (callback != null) {
                        callback.onClickDebounced();
                    }
                    this.lastClickTime = System.currentTimeMillis();
                }
        }
    }


}
