/*
 * A Runnable that holds its target under two field names. run always treats the target as an
 * IntegrateSuccessListener and dismisses its activity's loading view, so a target of any other
 * type throws ClassCastException.
 */
package ads.ui;

import app.ui.IntegrateSuccessListener;

/** Work posted to the test tool's screen; kind 10: the integration check is done, so its loading view goes away. */
public final class EventLogger implements Runnable {
    public final Object target;
    /** The target, under the name the ad UI's click handlers read it by. */
    public final Object owner;
    public final int kind;

    public EventLogger(Object target, int kind) {
        this.target = target;
        this.owner = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((IntegrateSuccessListener) target).activity.loadingView.dismiss();
    }
}
