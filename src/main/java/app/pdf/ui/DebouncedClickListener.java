/*
 * Handles taps for OpaqubrieActivity and picks the action by mode. Mode 0 sends a back press
 * through the activity's OnBackPressedDispatcher. Every other mode builds a wWww3_2 request for
 * the activity and gives it an ActivityCallback with code 22. One instance keeps lastClickTime
 * across taps and changes it only after a tap is handled.
 */
package app.pdf.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.restart.ForegroundTracker;

import callbacks.ActivityCallback;

import dordano.autheuak.sinnar.ficklurtai.grabiona.embasses.essaipat.OpaqubrieActivity;

import StringDecoder.StringDecoder;

import timing.ClickTimer;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * This starts at 0, so the first tap goes through once the ClickTimer value is more than 500.
     */
    public long lastClickTime;
    public final int mode;
    public final OpaqubrieActivity activity;

    public DebouncedClickListener(OpaqubrieActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        int mode = this.mode;
        byte[] bs = new byte[1];
        // Clicks within 500 ms of the last handled one are ignored
        switch (mode) {
            case 0:
                bs[0] = 27;
                // Because of Math.abs the gap counts in either direction: with lastClickTime
                // 10000, both 10400 and 9600 are dropped, while 10501 is handled.
                if (Math.abs(ClickTimer.currentTimeMillis(bs, view) - lastClickTime) > 500L) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    lastClickTime = System.currentTimeMillis();
                }
                return;
            default:
                bs[0] = 27;
                if (Math.abs(ClickTimer.currentTimeMillis(bs, view) - lastClickTime) > 500L) {
                    int companionMarker = OpaqubrieActivity.DEFAULT_CODE;
                    // ForegroundTracker.skipNextCheck runs only when wWww3_2.wU33w returns false,
                    // and always before the request is built.
                    if (!com.google.firebase.messaging.wWww3_2.wU33w(activity,
                            StringDecoder.decode(new byte[]{}))) {
                        ForegroundTracker.skipNextCheck();
                    }
                    com.google.firebase.messaging.wWww3_2 request = new com.google.firebase.messaging.wWww3_2(activity);
                    request.wWUvU(StringDecoder.decode(new byte[]{}));
                    request.wWUvW(new ActivityCallback(activity, 22));
                    // The time is set only after the request is set up, so a throw above keeps the
                    // old time and does not block the next tap.
                    lastClickTime = System.currentTimeMillis();
                }
                return;
        }
    }
}
