/*
 * Key listener whose mode picks both the behaviour and the type that target is cast to. Mode 0
 * treats target as the reader activity, and any other mode forwards to L7.a with target cast to
 * L7.
 */
package app.pdfview;

import StringDecoder.StringDecoder;

import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.L7;

import kotlin.Pair;

import app.events.EventLogger;

import dordano.autheuak.sinnar.ficklurtai.enroburs.ozonslat.ExpanlinActivity;

public final class EnterKeyListener implements View.OnKeyListener {
    public final int mode;
    public final Object target;

    public EnterKeyListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                int viewingMode = ExpanlinActivity.MODE_VIEWING;
                // Enter key pressed
                if (keyEvent.getAction() == 0 && i == 66) {
                    // Only the down event passes the check, so one press logs and searches once,
                    // not twice.
                    EventLogger.log(StringDecoder.decode(new byte[0]), new Pair[0]);
                    ((ExpanlinActivity) target).runSearch(1);
                }
                // Returning false leaves the key event unconsumed, so other handlers still receive
                // Enter.
                return false;
            }
            default:
                return L7.a((L7) target, view, i, keyEvent);
        }
    }
}
